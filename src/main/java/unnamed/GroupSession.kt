package unnamed

import com.pk.data.network.socket.request.SessionRequest
import com.pk.data.network.socket.response.SessionData
import com.pk.data.network.socket.response.SessionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString

/**
 * GroupMessageApi.createSession's body: asks the message socket for the session between the
 * current user and [user] under the request id, and answers the session the server returns (null
 * when its answer cannot be read).
 */
class GroupSession(
    private val requestId: String,
    private val userMe: UserMe,
    private val user: UserEntity?,
    private val api: GroupMessageApi,
) : suspend (CoroutineScope) -> SessionData? {
    override suspend fun invoke(scope: CoroutineScope): SessionData? {
        val request = SessionRequest(
            requestId = requestId,
            userName = userMe.nickname,
            userAvatar = userMe.avatar,
            memberId = user?.id.orEmpty(),
            memberName = user?.nickname.orEmpty(),
            memberAvatar = user?.avatar.orEmpty(),
        )
        val result = api.emitSuspend("post/session", api.jsonProvider.get().encodeToString(request))
        return api.jsonProvider.get().decodeOrNull(SessionResponse.serializer(), result, null)?.data
    }
}
