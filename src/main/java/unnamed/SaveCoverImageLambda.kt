/*
 * Writes the cover URL found for the room and owner into result, or an empty string if there is
 * none.
 */
package unnamed

suspend fun saveCoverImage(
    result: MutableRef<String>,
    repository: GroupMessageRepository,
    serverRoomId: String,
    ownerId: String
) {
    val localGroupRoomDao = repository.messageProcessor
    val avatarUrl = localGroupRoomDao.findCoverUrl(serverRoomId, ownerId) ?: ""
    result.value = avatarUrl
}
