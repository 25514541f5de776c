package unnamed

internal class FeedRemoteSource(
    val api: SessionApi
) {
    suspend fun fetchList(): List<Session> {
        // A failed call or missing data both yield an empty list, so callers cannot tell failure
        // from no sessions.
        val response = api.fetchOfficialList().getOrNull()?.data
        return response ?: emptyList()
    }

    suspend fun fetchWithType(pageSize: Int, type: String): List<Session>? {
        val request = SessionListRequest(
            type = type,
            pageSize = pageSize
        )
        // Unlike fetchList, this returns the response data as is, so null passes through to the
        // caller.
        val response = api.fetchSessionList(request)
        return response.data
    }

    suspend fun fetchByKeyAndIndex(key: String, index: String, pageSize: Int): List<Session>? {
        val request = SessionMessageListRequest(
            count = pageSize,
            direction = key,
            timestamp = index
        )
        val response = api.fetchMessageList(request)
        return response.data
    }
}
