package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 聊天室网络 API
 */
class GroupMessageApi(
    private val dispatchers: CoroutineScope3,
    private val clientProvider: ServiceProvider<Json>,
    socket: SocketConnection,
    private val repositories: UserRepository,
) : BaseSocketClient(socket, dispatchers, clientProvider) {
    /**
     * Registers a listener for pushed group messages. The empty block means nothing is done with
     * them here.
     */
    private val groupMessageHandler = emitAsync("on/group/message", GroupMessageResponse.serializer()) {}

    /**
     * Returns null when the reply cannot be decoded as a list result, not only when the list is
     * empty.
     */
    suspend fun completeGameTasks(tasks: ArrayList<TaskRequest>): List<AdmirationRankSource>? {
        val client = clientProvider.get()
        val json = client.encodeToString(tasks)
        val result = emitSuspend("post/game/tasks/complete", json)
        return clientProvider.get()
            .decodeOrNull(ApiListResult.serializer(AdmirationRankSource.serializer()), result, null)?.data
    }

    /**
     * Fails with IllegalStateException when the current user cannot be prefetched. The session is
     * then built on the IO dispatcher.
     */
    suspend fun createSession(userId: String): Any? {
        ProjectLogger.logDebug("createSession with user $userId")
        val user = repositories.api.queryFirst(userId)
        val userMe = repositories.service.prefetch()
        if (userMe == null) {
            error("createSession but userMe == null")
        }
        // A fresh request id per call lets concurrent sessions be told apart in the logs.
        val requestId = IdGenerator2.nextId()
        ProjectLogger.logDebug("createSession requestId $requestId")
        return withContext(dispatchers.io, GroupSession(requestId, userMe, user, this, null, 15))
    }

    suspend fun postAdmirationInfo(admirationInfoRequest: AdmirationInfoRequest): NetworkAdmirationGiftInfo? {
        val client = clientProvider.get()
        val json = client.encodeToString(admirationInfoRequest)
        val result = emitSuspend("post/session/admiration_info", json)
        return clientProvider.get()
            .decodeOrNull(ApiResult.serializer(NetworkAdmirationGiftInfo.serializer()), result, null)?.data
    }

    suspend fun postMessageMode(messageModeRequest: MessageModeRequest): NetworkChatRoomMode? {
        val client = clientProvider.get()
        val json = client.encodeToString(messageModeRequest)
        val result = emitSuspend("post/session/message_mode", json)
        return clientProvider.get()
            .decodeOrNull(ApiResult.serializer(NetworkChatRoomMode.serializer()), result, null)?.data
    }

    /**
     * Throws VoiceException when the server reports failure. An undecodable reply is only logged
     * and does not throw.
     */
    suspend fun sendMessage(sessionMessageSendRequest: ReportRequest2) {
        val client = clientProvider.get()
        val json = client.encodeToString(sessionMessageSendRequest)
        val result = emitSuspend("post/session/message", json)
        clientProvider.get().decodeOrNull(ErrorBody.serializer(), result, null)?.run {
            if (!isSuccess()) {
                throw VoiceException(code, msg, null)
            }
        } ?: ErrorReporter.log("sendMessage failed")
    }

    /**
     * If encoding fails, an empty JSON array is sent, so the emit still happens and this never
     * throws on serialization.
     */
    suspend fun postMetrics(sessionMessageSendRequests: List<PlayerImpressionRequest>) {
        emitSuspend(
            "post/metric",
            runCatching { clientProvider.get().encodeToString(sessionMessageSendRequests) }.getOrDefault("[]")
        )
    }
}
