/*
 * Wraps one voice room's socket protocol: each request is encoded to JSON with the shared Json
 * codec, sent through emitSuspend under a "post/voice" or "get/voice" event, and the reply string
 * is checked by handleAck before being decoded a second time for its payload. Server pushes come
 * in through the "on/voice" flows built with emitAsync and through roomMessages and
 * systemMessages, which dispatch and dispatchSystemMessage feed. The init block starts one
 * VoiceRoomSocketSubscriber or VoiceRoomSocketCollector coroutine per index, each holding this
 * repository, so the public state and event flows are what those coroutines share with callers.
 * Seat commands choose their event from the SeatType and send nothing for a type they do not list.
 */
package unnamed

import com.pk.data.network.response.VoiceRoomDispatchOrderData
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import kotlinx.serialization.builtins.serializer
import com.pk.data.network.socket.request.RoomPagingRequest as PageRequest
import com.pk.data.network.response.BulletMessageStatus as AnnouncementStatus
import com.pk.data.network.response.RoomMessageData
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse as ApiResult
import com.pk.data.network.response.base.ApiResponse as ErrorBody
import com.pk.data.network.socket.request.BulletMessageRequest
import com.pk.data.network.socket.request.RoomSeatActionRequest
import com.pk.data.network.socket.request.RoomUserActionRequest
import com.pk.data.network.socket.request.SendStickerRequest
import com.pk.data.network.socket.request.SendVoiceBroadcastRequest
import com.pk.data.network.socket.request.SendVoiceRoomMessageRequest
import com.pk.data.network.socket.request.TakeVoiceRoomRedEnvelopRequest as TakeEnvelopeRequest
import com.pk.data.network.socket.response.HourlyRankingData
import com.pk.data.network.socket.response.HourlyRankingLotteryData
import com.pk.data.network.socket.response.RoomInfo as SeatChangeData
import com.pk.data.network.socket.response.TakeSeatResponseData as SeatRequestResult
import com.pk.data.network.socket.response.UserIdListData
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.network.socket.response.VoiceRoomMemberData
import com.pk.data.network.socket.response.VoiceRoomUserInfoData as RoomEvent2
import dagger.Lazy
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * socketClient is the Json codec, not a socket connection; dagger.Lazy builds it on the first
 * get() and returns that same instance afterwards, so the many get() calls below share one codec.
 * socketConnection and coroutineScope are handed straight to BaseSocketClient.
 */
class VoiceRoomSocketRepository(
    coroutineScope: CoroutineScope,
    val socketClient: Lazy<Json>,
    socketConnection: Socket,
    val settings: ImageCacheManager,
) : BaseSocketClient(socketConnection, coroutineScope, socketClient) {

    /**
     * The MutableStateFlow fields keep only their latest value and give it to every new collector
     * at once. They are typed Any?, so whoever writes a value and whoever reads it must agree on
     * its real type. The compiler will not catch a mismatch.
     */
    val activeSeatState = MutableStateFlow<Any?>(
        value = null,
    )

    val ownerSeatState = MutableStateFlow<Any?>(
        value = null,
    )

    /**
     * The MutableSharedFlow fields replay nothing, so a collector sees only events emitted after
     * it starts. extraBufferCapacity = 1 lets one event wait while subscribers are busy. A second
     * event before they catch up makes tryEmit return false and makes emit suspend. With no
     * subscribers at all, emit returns at once and the event is lost.
     */
    val seatEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val micLinkState = MutableStateFlow<Any?>(
        value = null,
    )

    val micLinkEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val memberEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val protectorEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /**
     * This is the only state field that starts at false instead of null, so a reader that treats
     * it as a flag has a value before the first update arrives.
     */
    val anySeatState = MutableStateFlow<Any?>(
        value = false,
    )

    val askSeatState = MutableStateFlow<Any?>(
        value = null,
    )

    /**
     * Starts as an empty list, not null. Separate from activeMembersFlow below, whose pushed
     * payload decodes as a single Int.
     */
    val activeMembersState = MutableStateFlow<Any?>(
        value = emptyList<Any>(),
    )

    val bulletEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val loudspeakerEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val stickerEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val textEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val imageEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val envelopeEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val blockEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val banChatEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val gachaEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val giftRankEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val lotteryEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val lotteryResultEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val memberListEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val dispatchEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val roomInfoEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val userInfoEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val banUserEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val leaveEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val lockEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val muteEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val muteOwnerEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /**
     * The three seat change flows decode the same SeatChangeData payload and differ only in event
     * name. A consumer tells regular, protector and noble seat changes apart only by which flow it
     * collects. The mapper drops the ApiResult wrapper and keeps data.
     */
    val seatChangeFlow = emitAsync(
        event = "on/voice/seat_change",
        serializer = ApiResult.serializer(SeatChangeData.serializer()),
        mapper = { it.data },
    )

    /**
     * Same payload and mapping as seatChangeFlow, bound to the protector seat event.
     */
    val protectorSeatChangeFlow = emitAsync(
        event = "on/voice/protector_seat_change",
        serializer = ApiResult.serializer(SeatChangeData.serializer()),
        mapper = { it.data },
    )

    /**
     * Same payload and mapping as seatChangeFlow, bound to the noble seat event.
     */
    val nobleSeatChangeFlow = emitAsync(
        event = "on/voice/noble_seat_change",
        serializer = ApiResult.serializer(SeatChangeData.serializer()),
        mapper = { it.data },
    )

    /**
     * Decodes the pushed body as ApiResult of NetworkCabinLinkEffectInfo and passes on only its
     * data.
     */
    val micLinkFlow = emitAsync(
        event = "on/voice/mic_link",
        serializer = ApiResult.serializer(NetworkCabinLinkEffectInfo.serializer()),
        mapper = { it.data },
    )

    /**
     * The payload is a bare Int inside ApiResult, so a body whose data is not a number will not
     * decode with this serializer.
     */
    val activeMembersFlow = emitAsync(
        event = "on/voice/active_members",
        serializer = ApiResult.serializer(Int.serializer()),
        mapper = { it.data },
    )

    /**
     * newMessageFlow and llNewMessageFlow decode the same RoomMessageData payload from two
     * different events. Code that wants every room message has to collect both.
     */
    val newMessageFlow = emitAsync(
        event = "on/voice/new_message",
        serializer = ApiResult.serializer(RoomMessageData.serializer()),
        mapper = { it.data },
    )

    val llNewMessageFlow = emitAsync(
        event = "on/voice/ll_new_message",
        serializer = ApiResult.serializer(RoomMessageData.serializer()),
        mapper = { it.data },
    )

    /**
     * The mapper reaches past data into userIds, so collectors get only the id list and the rest
     * of UserIdListData is dropped.
     */
    val broadcastFlow = emitAsync(
        event = "on/voice/broadcast",
        serializer = ApiResult.serializer(UserIdListData.serializer()),
        mapper = { it.data.userIds },
    )

    /**
     * The room's pushed messages, as VoiceRoomSocketSubscriber dispatches them.
     */
    val roomMessages = MutableSharedFlow<VoiceRoomSocketMessage>(extraBufferCapacity = 1)

    /**
     * The server clock minus the device clock, from the last room info the server pushed.
     */
    var serverOffset = 0L

    /**
     * Emits on a flow with no replay and a one-slot buffer. It suspends only while that slot is
     * taken and a subscriber has not caught up, and with no subscriber the message is discarded.
     */
    suspend fun dispatch(message: VoiceRoomSocketMessage) = roomMessages.emit(message)

    /**
     * The room's pushed game and reward messages, as VoiceRoomSocketSubscriber dispatches them.
     */
    val systemMessages = MutableSharedFlow<VoiceRoomSystemSocketMessage>(extraBufferCapacity = 1)

    /**
     * Same buffering rules as dispatch, on the separate flow for game and reward messages.
     */
    suspend fun dispatchSystemMessage(message: VoiceRoomSystemSocketMessage) = systemMessages.emit(message)

    /**
     * The var serverOffset already generates a JVM setter named setServerOffset taking a long. A
     * function with the same name and parameter would clash with it on the JVM, so this one is
     * compiled under another name.
     */
    @JvmName("updateServerOffset")
    fun setServerOffset(serverNow: Long) {
        // For example, a serverNow of 1,000,500 read when the device clock shows 1,000,000 gives
        // an offset of 500. Adding serverOffset to the device time then gives an estimate of
        // server time.
        serverOffset = serverNow - System.currentTimeMillis()
    }

    /**
     * Initializes the repository by launching background collectors for all defined socket flows.
     */
    init {
        // One collector coroutine is launched per subscriber or collector index, each on its own
        // context from CoroutineExceptionHandler. The indices in each launch must line up with the
        // handlers they stand for. Changing a number sends that work to a different subscriber.
        run {
            // This block is the last initializer in the class, so every flow above already exists
            // when these coroutines start. Moving it above a property could let a coroutine read
            // that property before it is assigned. Subscriber index 10 is the only one paired with
            // 20 in Dispatcher2.
            RetryUtils.launchScoped(
                scope,
                Dispatcher2(CoroutineExceptionHandler, 20),
                block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 10).subscribe() },
            )
            // Across this block, each subscriber index from 0 to 28 is launched exactly once,
            // along with collector indices 0 and 1. A new subscriber index needs its own launch
            // here, or nothing runs it.
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 21).subscribe() })
            // The two collectors use collect() rather than subscribe(), and both share the
            // Dispatcher2 argument 3 with the low-numbered subscribers.
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketCollector(this@VoiceRoomSocketRepository, 1).collect() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketCollector(this@VoiceRoomSocketRepository, 0).collect() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 0).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 1).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 2).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 3).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 4).subscribe() })
            // From here, subscriber indices 5 through 25 (skipping 10 and 21) each get their own
            // Dispatcher2 number, counting up from 10. The 3 used above and at the end is shared
            // by many launches.
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 10), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 5).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 11), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 6).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 12), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 7).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 13), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 8).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 14), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 9).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 15), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 11).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 16), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 12).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 17), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 13).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 18), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 14).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 19), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 15).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 21), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 16).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 22), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 17).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 23), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 18).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 24), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 19).subscribe() })
            RetryUtils.launchScoped(
                scope,
                Dispatcher2(CoroutineExceptionHandler, 25),
                block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 20).subscribe() }
            )
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 26), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 22).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 27), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 23).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 28), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 24).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 29), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 25).subscribe() })
            // Subscriber indices 26 to 28 return to the shared Dispatcher2 argument 3.
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 26).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 27).subscribe() })
            RetryUtils.launchScoped(scope, Dispatcher2(CoroutineExceptionHandler, 3), block = { VoiceRoomSocketSubscriber(this@VoiceRoomSocketRepository, 28).subscribe() })
        }
    }

    /**
     * Bans a user from the room.
     */
    suspend fun banUser(uuidStr: String) {
        // The target user goes to the server as a RoomUserActionRequest wrapping the given string.
        // banChat, unbanUser, unbanChat and getUserInfo build the same request.
        val encode = socketClient.get().encodeToString(
            serializer = RoomUserActionRequest.serializer(),
            value = RoomUserActionRequest(uuidStr),
        )
        // handleAck throws VoiceException or IOException on failure, so returning normally is the
        // only sign that the ban succeeded. The trailing let {} discards handleAck's Unit result.
        emitSuspend(
            event = "post/voice/ban_user",
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Bans a user from chatting.
     */
    suspend fun banChat(uiStr: String) {
        // Same request body as banUser. Only the event name makes this a chat ban rather than a
        // room ban.
        val encode = socketClient.get().encodeToString(RoomUserActionRequest.serializer(), RoomUserActionRequest(uiStr))
        emitSuspend(
            event = "post/voice/ban_chat",
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Bans a seat member.
     *
     * @param index The seat index.
     * @param seatType The type of the seat (e.g., Regular, Protector).
     */
    suspend fun banSeat(index: Int, seatType: SeatType) {
        // The body holds only the seat index. Which kind of seat it refers to is carried entirely
        // by the event name chosen below.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                // RegularSeat and DefaultSeat map to the same unprefixed event. ProtectorSeat is
                // matched with is, so any instance of it matches, while NobleSeat is compared by
                // equality. Every seat method below uses this same layout.
                RegularSeat,
                DefaultSeat,
                -> "post/voice/ban_seat"

                is ProtectorSeat -> "post/voice/ban_protector_seat"
                NobleSeat -> "post/voice/ban_noble_seat"
                else -> {
                    // The return exits banSeat itself from inside the when argument, so
                    // emitSuspend is never called and the caller gets no error, only this log
                    // line.
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Broadcasts a message to the room.
     */
    suspend fun sendBroadcast(message: String) {
        // The single message is wrapped in a one-element list, since SendVoiceBroadcastRequest
        // takes a list.
        emitSuspend(
            event = "post/voice/broadcast",
            data = socketClient.get().encodeToString(SendVoiceBroadcastRequest.serializer(), SendVoiceBroadcastRequest(listOf(message))),
        )
    }

    /**
     * Joins any available seat.
     */
    suspend fun takeAnySeat(isProtectorSeat: Boolean): SeatRequestResult? {
        // A null seatPosition sends no index, so the server chooses the seat. The chosen seat
        // comes back in the decoded result.
        val encode = socketClient.get().encodeToString(
            serializer = RoomSeatActionRequest.serializer(),
            value = RoomSeatActionRequest(
                seatPosition = null,
            ),
        )
        // The Boolean only switches between the regular and protector events. Noble seats have no
        // any-seat event here.
        val response = emitSuspend(
            event = if (!isProtectorSeat) "post/voice/any_seat" else "post/voice/any_protector_seat",
            data = encode,
        )
        // The same response string is decoded twice: once as ErrorBody to check the code, then as
        // the typed payload.
        response.handleAck()
        // The !! means a reply that passes handleAck but yields null from decodeOrNull throws here
        // instead of returning null. The function can still return null when data itself is null.
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(SeatRequestResult.serializer()),
            string = response,
            null,
        )!!.data
    }

    /**
     * Kicks a seat member.
     */
    suspend fun kickSeat(index: Int, seatType: SeatType) {
        // Same index-only body and seat dispatch as banSeat, with kick events.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/kick_seat"

                is ProtectorSeat -> {
                    "post/voice/kick_protector_seat"
                }

                NobleSeat -> "post/voice/kick_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Asks to join a specific seat.
     */
    suspend fun askSeat(index: Int, seatType: SeatType): SeatRequestResult? {
        // Unlike the Unit seat methods, this one returns the server's SeatRequestResult after the
        // same ack check.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        val response = emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/ask_seat"

                is ProtectorSeat -> "post/voice/ask_protector_seat"
                NobleSeat -> "post/voice/ask_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    // An unsupported seat type returns null here, which callers cannot tell apart
                    // from a reply whose data is null.
                    return null
                }
            },
            data = encode,
        )
        response.handleAck()
        // As in takeAnySeat, a payload that does not decode throws through !! rather than
        // returning null.
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(SeatRequestResult.serializer()),
            string = response,
            null,
        )!!.data
    }

    /**
     * Leaves a seat.
     */
    suspend fun leaveSeat(index: Int, seatType: SeatType) {
        // Same index-only body and seat dispatch as banSeat, with leave events.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/leave_seat"

                is ProtectorSeat -> "post/voice/leave_protector_seat"
                NobleSeat -> "post/voice/leave_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Locks a seat.
     */
    suspend fun lockSeat(index: Int, seatType: SeatType) {
        // lockSeat and unlockSeat send the same body and differ only in the event names they
        // choose.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/lock_seat"

                is ProtectorSeat -> "post/voice/lock_protector_seat"
                NobleSeat -> "post/voice/lock_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Unmutes a seat.
     */
    suspend fun unmuteSeat(index: Int, seatType: SeatType) {
        // muteSeat and unmuteSeat send the same body and differ only in the event names they
        // choose. The owner's seat has its own pair of methods below.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/unmute_seat"

                is ProtectorSeat -> "post/voice/unmute_protector_seat"
                NobleSeat -> "post/voice/unmute_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Mutes a seat.
     */
    suspend fun muteSeat(index: Int, seatType: SeatType) {
        // Same index-only body and seat dispatch as banSeat, with mute events.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/mute_seat"

                is ProtectorSeat -> "post/voice/mute_protector_seat"
                NobleSeat -> "post/voice/mute_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Mutes the owner's seat.
     */
    suspend fun muteOwnerSeat() {
        // The owner seat needs no index, so the body is an empty JSON object.
        emitSuspend(
            event = "post/voice/mute_seat/owner",
            data = "{}",
        ).handleAck().let {}
    }

    /**
     * Unmutes the owner's seat.
     */
    suspend fun unmuteOwnerSeat() {
        // Mirrors muteOwnerSeat with the unmute event and the same empty body.
        emitSuspend(
            event = "post/voice/unmute_seat/owner",
            data = "{}",
        ).handleAck().let {}
    }

    /**
     * Takes an official envelope.
     */
    suspend fun takeOfficialEnvelope() {
        // The request is built with TakeEnvelopeRequest's default constructor, so the caller
        // passes nothing.
        emitSuspend(
            event = "post/voice/official_envelope/take",
            data = socketClient.get().encodeToString(TakeEnvelopeRequest.serializer(), TakeEnvelopeRequest()),
        ).handleAck().let {}
    }

    /**
     * Unbans a user from the room.
     */
    suspend fun unbanUser(uuidStr: String) {
        // Same request body as banUser, sent on the unban event.
        val encode = socketClient.get().encodeToString(RoomUserActionRequest.serializer(), RoomUserActionRequest(uuidStr))
        emitSuspend(
            event = "post/voice/unban_user",
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Unbans a user from chatting.
     */
    suspend fun unbanChat(uiStr: String) {
        // Same request body as banChat, sent on the unban event.
        val encode = socketClient.get().encodeToString(RoomUserActionRequest.serializer(), RoomUserActionRequest(uiStr))
        emitSuspend(
            event = "post/voice/unban_chat",
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Unbans a seat member.
     */
    suspend fun unbanSeat(index: Int, seatType: SeatType) {
        // Same index-only body and seat dispatch as banSeat, with unban events.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/unban_seat"

                is ProtectorSeat -> "post/voice/unban_protector_seat"
                NobleSeat -> "post/voice/unban_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Unlocks a seat.
     */
    suspend fun unlockSeat(index: Int, seatType: SeatType) {
        // Same index-only body and seat dispatch as banSeat, with unlock events.
        val encode = socketClient.get().encodeToString(RoomSeatActionRequest.serializer(), RoomSeatActionRequest(index))
        emitSuspend(
            event = when (seatType) {
                RegularSeat,
                DefaultSeat,
                -> "post/voice/unlock_seat"

                is ProtectorSeat -> "post/voice/unlock_protector_seat"
                NobleSeat -> "post/voice/unlock_noble_seat"
                else -> {
                    AppLogger.error("unsupported seat type $seatType")
                    return
                }
            },
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Handles the standard socket acknowledgment.
     *
     * @throws VoiceException if the response code is not 0.
     */
    fun String.handleAck() {
        // Every request that expects an ack goes through this check. A body that does not decode
        // as ErrorBody is treated as an I/O failure rather than a success. A decoded body with any
        // nonzero code is raised as VoiceException, carrying the server's code and message. Only code 0
        // returns normally, so callers may decode the same response again for its payload.
        val decode = socketClient.get().decodeOrNull(
            serializer = ErrorBody.serializer(),
            string = this,
            null,
        )
        // For example, a reply whose code decodes as 5 throws VoiceException carrying 5 and the
        // server's message. A reply with code 0 reaches the return.
        if (decode != null) {
            if (decode.code != 0) {
                throw VoiceException(decode.code, decode.message, null)
            }
            return
        }
        // Reached only when the reply did not decode as ErrorBody at all, so a missing or
        // malformed reply fails loudly instead of counting as accepted.
        throw IOException("Socket ack response is null")
    }

    /**
     * Fetches the list of blocked members.
     */
    suspend fun getBlockList(page: Int, size: Int): List<VoiceRoomMemberData> {
        // page and size go to the server unchanged. The caller keeps track of which page to
        // request next.
        val encode = socketClient.get().encodeToString(
            serializer = PageRequest.serializer(),
            value = PageRequest(page, size),
        )
        val response = emitSuspend(
            event = "get/voice/v2/block_list",
            data = encode,
        )
        response.handleAck()
        // A payload that does not decode, or has null data, becomes an empty list. After handleAck
        // has passed, an empty result can therefore mean either no members on that page or an
        // unreadable body.
        return socketClient.get().decodeOrNull(
            serializer = ApiDataArrayResponse.serializer(VoiceRoomMemberData.serializer()),
            string = response,
            null,
        )?.data ?: emptyList()
    }

    /**
     * Fetches the list of banned chat members.
     */
    suspend fun getBanChatList(page: Int, size: Int): List<VoiceRoomMemberData> {
        val encode = socketClient.get().encodeToString(
            serializer = PageRequest.serializer(),
            value = PageRequest(page, size),
        )
        // Uses the v2 path like the block list, while getMemberList uses v3. The paging body and
        // the empty-list fallback are the same.
        val response = emitSuspend(
            event = "get/voice/v2/ban_chat_list",
            data = encode,
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiDataArrayResponse.serializer(VoiceRoomMemberData.serializer()),
            string = response,
            null,
        )?.data ?: emptyList()
    }

    /**
     * Fetches the current bullet comment status.
     */
    suspend fun getBulletComments(): AnnouncementStatus? {
        // Read-only queries with no parameters send an empty JSON object as the body.
        val response = emitSuspend(
            event = "get/voice/bullet_comments",
            data = "{}",
        )
        response.handleAck()
        // Here ?.data returns null both when the payload does not decode and when data is null.
        // Server error codes have already thrown in handleAck.
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(AnnouncementStatus.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches the currently available gacha information.
     */
    suspend fun getNewGachaInfo(): NetworkGachaUpdateInfo? {
        // Same query pattern as getBulletComments, decoding NetworkGachaUpdateInfo.
        val response = emitSuspend(
            event = "get/voice/new_gacha_info",
            data = "{}",
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(NetworkGachaUpdateInfo.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches the gift ranking.
     */
    suspend fun getGiftRank(): HourlyRankingData? {
        // Same query pattern, decoding HourlyRankingData.
        val response = emitSuspend(
            event = "get/voice/gift_rank",
            data = "{}",
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(HourlyRankingData.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches the current lottery information.
     */
    suspend fun getLotteryInfo(): HourlyRankingLotteryData? {
        // Same query pattern, decoding HourlyRankingLotteryData.
        val response = emitSuspend(
            event = "get/voice/lottery_info",
            data = "{}",
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(HourlyRankingLotteryData.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches the result of the latest lottery.
     */
    suspend fun getLotteryResult(): VoiceRoomLotteryResultData? {
        // Same query pattern, decoding VoiceRoomLotteryResultData.
        val response = emitSuspend(
            event = "get/voice/lottery_result",
            data = "{}",
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(VoiceRoomLotteryResultData.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches the paginated list of room members.
     */
    suspend fun getMemberList(page: Int, size: Int): List<VoiceRoomMemberData> {
        val encode = socketClient.get().encodeToString(
            serializer = PageRequest.serializer(),
            value = PageRequest(page, size),
        )
        // Same paging body and empty-list fallback as getBlockList, on the v3 member list event.
        val response = emitSuspend(
            event = "get/voice/v3/member_list",
            data = encode,
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiDataArrayResponse.serializer(VoiceRoomMemberData.serializer()),
            string = response,
            null,
        )?.data ?: emptyList()
    }

    /**
     * Fetches the current loudspeaker status.
     */
    suspend fun getLoudspeaker(): AnnouncementStatus? {
        // Decodes into the same AnnouncementStatus type as getBulletComments, so the two statuses
        // differ only by the event that fetched them.
        val response = emitSuspend(
            event = "get/voice/loudspeaker",
            data = "{}",
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(AnnouncementStatus.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches the dispatch order data.
     */
    suspend fun getDispatchOrder(): VoiceRoomDispatchOrderData? {
        // Same query pattern, decoding VoiceRoomDispatchOrderData.
        val response = emitSuspend(
            event = "get/voice/dispatch/order",
            data = "{}",
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(VoiceRoomDispatchOrderData.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches current room information.
     */
    suspend fun getRoomInfo(): VoiceRoomDetailInfo? {
        // Same query pattern, decoding VoiceRoomDetailInfo.
        val response = emitSuspend(
            event = "get/voice/room_info",
            data = "{}",
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(VoiceRoomDetailInfo.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Fetches information for a specific user within the room.
     */
    suspend fun getUserInfo(uiStr: String): RoomEvent2? {
        // The only query that sends a body: the user string wrapped as in banUser.
        val encode = socketClient.get().encodeToString(RoomUserActionRequest.serializer(), RoomUserActionRequest(uiStr))
        val response = emitSuspend(
            event = "get/voice/user_info",
            data = encode,
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(RoomEvent2.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Sends a bullet comment.
     */
    suspend fun sendBulletComment(message: String) {
        // The text is wrapped in BulletMessageRequest. sendLoudspeaker builds the identical body
        // for a different event.
        val encode = socketClient.get().encodeToString(BulletMessageRequest.serializer(), BulletMessageRequest(message))
        emitSuspend(
            event = "post/voice/bullet_comments",
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Sends an image message.
     */
    suspend fun sendImageMessage(messageId: String, url: String): RoomMessageData? {
        // The caller's messageId is sent as clientId, so the caller chooses the id, unlike
        // sendVideoMessage, which makes a fresh one.
        val encode = socketClient.get().encodeToString(
            serializer = SendVoiceRoomMessageRequest.serializer(),
            value = SendVoiceRoomMessageRequest(
                content = url,
                clientId = messageId,
                format = "image",
            ),
        )
        // Images, videos and text all share this one event and are told apart only by the format
        // field.
        val response = emitSuspend(
            event = "post/voice/message",
            data = encode,
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(RoomMessageData.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Sends a video message.
     */
    suspend fun sendVideoMessage(url: String): RoomMessageData? {
        // Video messages reuse the text message event with the type field "video", like images.
        val encode = socketClient.get().encodeToString(
            serializer = SendVoiceRoomMessageRequest.serializer(),
            value = SendVoiceRoomMessageRequest(
                content = url,
                clientId = UUID.randomUUID().toString(),
                format = "video",
            ),
        )
        // A new random UUID is generated for every call, so two sends of the same url carry
        // different client ids.
        val response = emitSuspend(
            event = "post/voice/message",
            data = encode,
        )
        response.handleAck()
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(RoomMessageData.serializer()),
            string = response,
            null,
        )?.data
    }

    /**
     * Sends a loudspeaker broadcast message.
     */
    suspend fun sendLoudspeaker(message: String) {
        // Same body as sendBulletComment. Only the event name differs.
        val encode = socketClient.get().encodeToString(BulletMessageRequest.serializer(), BulletMessageRequest(message))
        emitSuspend(
            event = "post/voice/loudspeaker",
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Sends a sticker.
     */
    suspend fun sendSticker(sticker: String) {
        // Each call pairs the sticker with a new random UUID, so repeated sends of one sticker are
        // distinct requests.
        val encode = socketClient.get().encodeToString(SendStickerRequest.serializer(), SendStickerRequest(sticker, UUID.randomUUID().toString()))
        emitSuspend(
            event = "post/voice/sticker",
            data = encode,
        ).handleAck().let {}
    }

    /**
     * Sends a text message to the room.
     */
    suspend fun sendTextMessage(messageId: String, content: String): RoomMessageData? {
        // Same as sendImageMessage with format "text". The content is sent as given and the
        // caller's messageId becomes clientId.
        val encode = socketClient.get().encodeToString(
            serializer = SendVoiceRoomMessageRequest.serializer(),
            value = SendVoiceRoomMessageRequest(
                content = content,
                clientId = messageId,
                format = "text",
            ),
        )
        val response = emitSuspend(
            event = "post/voice/message",
            data = encode,
        )
        response.handleAck()
        // Returns the server's RoomMessageData for the sent message, or null when the payload does
        // not decode or carries no data.
        return socketClient.get().decodeOrNull(
            serializer = ApiResult.serializer(RoomMessageData.serializer()),
            string = response,
            null,
        )?.data
    }
}
