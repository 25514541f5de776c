/*
 * Sends chat-room and group requests over a Socket.IO socket and turns their acknowledgements into
 * typed results. Most request methods encode their argument with the lazily provided Json, emit it
 * on a named event through emitSuspend from BaseSocketClient, then decode the reply string with
 * decodeOrNull. The ack-only sends throw VoiceException when the server refuses. Pushed group
 * messages arrive through groupMessageHandler and are exposed as a Flow. createSession works
 * differently: it reads both users' profiles from UserRepository and runs a GroupSession block on
 * the IO dispatcher.
 */
package unnamed

import com.pk.data.network.request.PlayerImpressionRequest
import unnamed.NetworkRecommendGameTaskAction as AdmirationRankSource
import com.pk.data.network.response.base.ApiDataArrayResponse as ApiListResult
import com.pk.data.network.response.base.ApiDataResponse as ApiResult
import com.pk.data.network.response.base.ApiResponse as ErrorBody
import com.pk.data.network.socket.request.SendMessageRequest as ReportRequest2
import com.pk.data.network.socket.request.SessionIdRequest as MessageModeRequest
import com.pk.data.network.socket.response.GroupMessageResponse
import dagger.Lazy
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import unnamed.AppLogger as ProjectLogger
import unnamed.RecommendGameTaskCompletedRequest as TaskRequest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 聊天室网络 API
 */
class GroupMessageApi(
    private val dispatchers: CoroutineScope,
    private val clientProvider: Lazy<Json>,
    socket: Socket,
    private val repositories: UserRepository,
) : BaseSocketClient(socket, dispatchers, clientProvider) {
    /** The pushed group messages, each the response's data (PropertyGetter case 2). */
    internal val groupMessageHandler = emitAsync("on/group/message", GroupMessageResponse.serializer()) { it.data }

    /**
     * Returns null when the ack does not decode as a list response or its data field is absent;
     * otherwise it returns the task actions the server sent back.
     */
    suspend fun completeGameTasks(tasks: ArrayList<TaskRequest>): List<AdmirationRankSource>? {
        val client = clientProvider.get()
        val json = client.encodeToString(tasks)
        val result = emitSuspend("post/game/tasks/complete", json)
        return clientProvider.get()
            .decodeOrNull(ApiListResult.serializer(AdmirationRankSource.serializer()), result, null)?.data
    }

    /**
     * Both profiles are read before the session starts; a missing own cached profile aborts with
     * IllegalStateException via error(), while the other user's profile goes to GroupSession as
     * the DAO returned it.
     */
    suspend fun createSession(userId: String): Any? {
        ProjectLogger.debug("createSession with user $userId")
        val user = repositories.database.dao.findProfile(userId)
        val userMe = repositories.service.fetchCachedProfile()
        if (userMe == null) {
            error("createSession but userMe == null")
        }
        val requestId = MessageIdGenerator.nextId()
        ProjectLogger.debug("createSession requestId $requestId")
        // GroupSession serves as the suspend block here, so whatever it returns becomes
        // createSession's result, computed on Dispatchers.IO with this API passed in.
        return withContext(Dispatchers.IO, GroupSession(requestId, userMe, user, this))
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

    suspend fun sendMessage(sessionMessageSendRequest: ReportRequest2) {
        val client = clientProvider.get()
        val json = client.encodeToString(sessionMessageSendRequest)
        val result = emitSuspend("post/session/message", json)
        // A decoded ack that reports success makes run return Unit, so the elvis branch logs only
        // when decodeOrNull yields null; a refused ack throws before any logging.
        clientProvider.get().decodeOrNull(ErrorBody.serializer(), result, null)?.run {
            if (!isSuccess()) {
                throw VoiceException(code, message, null)
            }
        } ?: ProjectLogger.error("sendMessage failed")
    }

    /**
     * If encoding fails the payload falls back to an empty JSON array, so the metric event is
     * still emitted; the ack is ignored.
     */
    suspend fun postMetrics(sessionMessageSendRequests: List<PlayerImpressionRequest>) {
        emitSuspend(
            "post/metric",
            runCatching { clientProvider.get().encodeToString(sessionMessageSendRequests) }.getOrDefault("[]")
        )
    }

    /**
     * The pushed group messages; collecting it keeps the on/group/message listener on the socket.
     * isConnected is the message socket's state the local store last saw.
     */
    fun handleSocketEvent(isConnected: Boolean): Flow<ChatGroupEvent> =
        groupMessageHandler.onStart { ProjectLogger.debug("handleSocketEvent isConnected=$isConnected") }

    /**
     * Sends a group message on post/group/message; like sendMessage, a refused ack throws
     * VoiceException and an undecodable one is only logged.
     */
    internal suspend fun sendMessage(sendGroupMessageRequest: SendGroupMessageRequest) {
        // dagger.Lazy builds the Json on the first get and returns that same instance on later
        // calls, so reading it twice here costs nothing extra.
        val client = clientProvider.get()
        val json = client.encodeToString(sendGroupMessageRequest)
        val result = emitSuspend("post/group/message", json)
        clientProvider.get().decodeOrNull(ErrorBody.serializer(), result, null)?.run {
            if (!isSuccess()) {
                throw VoiceException(code, message, null)
            }
        } ?: ProjectLogger.error("sendMessage failed")
    }
}
