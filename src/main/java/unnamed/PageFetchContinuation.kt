/*
 * Fetches one page of guild members or room invitees and returns an empty list when the response
 * yields no value or no data. Only the invite fetch logs the response first.
 */
package unnamed

internal suspend fun ConfigRepository2.fetchGuildMembersPage(
    key: String,
    tag: String,
    offset: Int,
    pageSize: Int
): List<GuildMemberData> {
    val response = service.searchGuildMembers(key, tag, offset, pageSize)
    return response.getOrNull()?.data ?: emptyList()
}

internal suspend fun RoomJoiner.fetchInviteListPage(
    query: String,
    roomId: String,
    page: Int,
    pageSize: Int
): List<RoomChannelInviteData> {
    val response = roomRepository.searchInviteList(query, roomId, page, pageSize)
    logFailure(response, null)
    return response.getOrNull()?.data ?: emptyList()
}
