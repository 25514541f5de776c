/*
 * Wraps SessionApi calls that return the official session list, typed session pages and message
 * pages.
 */
package unnamed

import com.pk.data.network.request.SessionListRequest
import com.pk.data.network.request.SessionMessageListRequest
import com.pk.data.network.socket.response.MessageData as ChatSignal2
import com.pk.data.network.socket.response.SessionData as Session

internal class FeedRemoteSource(
    val api: SessionApi
) {
    /**
     * A failed call or missing data becomes an empty list here, while the two methods below return
     * response.data as is, which may be null.
     */
    suspend fun fetchList(): List<Session> {
        val response = api.fetchOfficialList().getOrNull()?.data
        return response ?: emptyList()
    }

    suspend fun fetchWithType(pageSize: Int, type: String): List<Session>? {
        val request = SessionListRequest(
            sessionId = type,
            pageSize = pageSize
        )
        val response = api.fetchSessionList(request)
        return response.data
    }

    /**
     * key is sent as the session id and index as the message id, with pageSize limiting the page.
     */
    suspend fun fetchByKeyAndIndex(key: String, index: String, pageSize: Int): List<ChatSignal2>? {
        val request = SessionMessageListRequest(
            sessionId = key,
            messageId = index,
            pageSize = pageSize
        )
        val response = api.fetchMessageList(request)
        return response.data
    }
}
