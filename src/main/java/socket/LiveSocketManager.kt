package socket

import com.pk.data.network.response.RoomMessageData
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.socket.response.LiveRoomDetailInfo
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject
import timber.log.Timber
import unnamed.ApiException
import unnamed.ApiHostResolver

/**
 * The socket of the live room the user watches (one at a time, on the message host's /live
 * namespace, named by the join's chat token): the room info it pushes (on/live/room_info, also
 * asked for with get/live/room_info once connected), the bullet comments of the others
 * (on/live/new_message), the room's end (on/live/close_room); the user's own comments go out as
 * post/live/bullet_comment, answered with the stored comment; post/live/exit leaves the room. The
 * room's lucky draw starting (on/live/lottery_start) and being drawn (on/live/lottery_result) are
 * told too (event names chosen here: no file names them).
 */
class LiveSocketManager(private val hostResolver: ApiHostResolver, private val json: Json) {
    private var socket: Socket? = null
    private val detail = MutableStateFlow<LiveRoomDetailInfo?>(null)
    private val closed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val messages = MutableSharedFlow<RoomMessageData>(extraBufferCapacity = 64)
    private val luckyDraws = MutableSharedFlow<Boolean>(extraBufferCapacity = 4)

    /** Connects to the room that [chatToken] names, leaving the socket of any room before. */
    fun enterRoom(chatToken: String) {
        socket?.close()
        detail.value = null
        val options = IO.Options()
        options.query = "token=$chatToken"
        options.forceNew = true
        val room = IO.socket(hostResolver.resolveHost("DOMAIN:MSG").trimEnd('/') + "/live", options)
        room.on("on/live/room_info") { args -> decode(args, LiveRoomDetailInfo.serializer())?.let { detail.value = it } }
        room.on("on/live/new_message") { args -> decode(args, RoomMessageData.serializer())?.let { messages.tryEmit(it) } }
        room.on("on/live/close_room") { closed.tryEmit(Unit) }
        room.on("on/live/lottery_start") { luckyDraws.tryEmit(false) }
        room.on("on/live/lottery_result") { luckyDraws.tryEmit(true) }
        room.on(Socket.EVENT_CONNECT) {
            room.emit("get/live/room_info", arrayOf<Any>("{}"), Ack { args ->
                decode(args, LiveRoomDetailInfo.serializer())?.let { detail.value = it }
            })
        }
        socket = room
        room.connect()
    }

    /** The room's info once it has arrived, or null when no room is entered within ten seconds. */
    suspend fun getRoomDetail(): LiveRoomDetailInfo? = withTimeoutOrNull(10_000) { detail.filterNotNull().first() }

    fun roomDetailFlow(): Flow<LiveRoomDetailInfo> = detail.filterNotNull()

    /** The room ending: closed by its streamer, or left with [exitRoom]. */
    fun roomClosedFlow(): Flow<Unit> = closed

    /** The bullet comments the room's other viewers send. */
    fun messageFlow(): Flow<RoomMessageData> = messages

    /** The room's lucky draw changing: true when it has been drawn, false when one starts. */
    fun luckyDrawFlow(): Flow<Boolean> = luckyDraws

    /**
     * Sends a bullet comment; the answer is the comment as the room keeps it. No answer within 10
     * seconds fails as a lost connection (IOException).
     */
    suspend fun sendComment(content: String): RoomMessageData {
        val room = socket ?: throw IllegalStateException("not in a live room")
        val request = JSONObject().put("format", "text").put("client_id", UUID.randomUUID().toString()).put("content", content)
        val answer = withTimeoutOrNull(10_000) {
            suspendCancellableCoroutine<String> { continuation ->
                room.emit("post/live/bullet_comment", arrayOf<Any>(request.toString()), Ack { args ->
                    continuation.resume(args.firstOrNull()?.toString().orEmpty())
                })
            }
        } ?: throw IOException("no answer to post/live/bullet_comment")
        val code = runCatching { JSONObject(answer).optInt("code", -1) }.getOrDefault(-1)
        if (code != 0) {
            throw ApiException(code, runCatching { JSONObject(answer).optString("msg") }.getOrDefault(""), "post/live/bullet_comment")
        }
        return json.decodeFromString(ApiDataResponse.serializer(RoomMessageData.serializer()), answer).data
    }

    /** Leaves the room and closes its socket. */
    suspend fun exitRoom() {
        val room = socket ?: return
        socket = null
        room.emit("post/live/exit", "{}")
        room.close()
        detail.value = null
        closed.tryEmit(Unit)
    }

    private fun <T> decode(args: Array<out Any?>, serializer: KSerializer<T>): T? =
        runCatching { json.decodeFromString(ApiDataResponse.serializer(serializer), args.first().toString()).data }
            .onFailure { Timber.w(it, "live room socket answer not read") }
            .getOrNull()
}
