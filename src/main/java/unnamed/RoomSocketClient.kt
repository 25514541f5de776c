/*
 * Manages one voice-room socket at a time and forwards room actions to it. initRoomSocket builds a
 * socket from a resolved host and the config's chat token, stores it in the inherited activeSocket
 * and messageSvr holders, and starts a coroutine that copies the socket's state into
 * messageSvrRealState. stateJob links successive initRoomSocket calls, since cancelling it ends
 * the old observer. observeRoomState exposes the copied state, and the suspend calls pass actions
 * through messageSource().
 */
package unnamed

import android.content.Context
import com.pk.data.network.response.RoomConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RoomSocketClient(
    val context: Context,
    val chatRepository: ChatRepository,
    val scope: CoroutineScope,
    val configProvider: ApiHostResolver,
    val appState: AuthStateHolder,
    val session: ImageCacheManager,
    dispatchers: AppCoroutineDispatchers,
) : MessageSocketManager<VoiceRoomSocketRepository>(dispatchers) {

    companion object {
        @JvmStatic
        fun onSocketDisconnect(client: RoomSocketClient) {
            AppLogger.info("RoomSocket disconnect")
            client.closeSocket()
        }
    }

    init {
        // Runs once when the client is built, launching SuspendTask3 with this client in the given
        // scope.
        RetryUtils.launchScoped(
            scope = scope,
            context = RetryUtils.defaultContext,
            block = SuspendTask3(this, null, 0)
        )
    }

    // Each call below fetches the repository and forwards to the method of the same name.
    suspend fun sendBulletComment(content: String) = messageSource().sendBulletComment(content)
    suspend fun sendLoudspeaker(content: String) = messageSource().sendLoudspeaker(content)
    suspend fun sendSticker(sticker: String) = messageSource().sendSticker(sticker)
    suspend fun sendImageMessage(content: String, extra: String) = messageSource().sendImageMessage(content, extra)
    suspend fun sendVideoMessage(content: String) = messageSource().sendVideoMessage(content)
    suspend fun sendTextMessage(messageId: String, content: String) = messageSource().sendTextMessage(messageId, content)
    suspend fun takeAnySeat(enabled: Boolean) = messageSource().takeAnySeat(enabled)
    suspend fun muteSeat(index: Int, seatType: SeatType) = messageSource().muteSeat(index, seatType)
    suspend fun takeOfficialEnvelope() = messageSource().takeOfficialEnvelope()
    suspend fun unbanUser(userId: String) = messageSource().unbanUser(userId)
    suspend fun unbanSeat(index: Int, seatType: SeatType) = messageSource().unbanSeat(index, seatType)
    suspend fun unlockSeat(index: Int, seatType: SeatType) = messageSource().unlockSeat(index, seatType)
    suspend fun unmuteSeat(index: Int, seatType: SeatType) = messageSource().unmuteSeat(index, seatType)
    suspend fun unmuteOwnerSeat() = messageSource().unmuteOwnerSeat()
    suspend fun banChat(userId: String) = messageSource().banChat(userId)
    suspend fun askSeat(index: Int, seatType: SeatType) = messageSource().askSeat(index, seatType)
    suspend fun unbanChat(userId: String) = messageSource().unbanChat(userId)
    suspend fun banSeat(index: Int, seatType: SeatType) = messageSource().banSeat(index, seatType)
    suspend fun getBanChatList(page: Int, pageSize: Int) = messageSource().getBanChatList(page, pageSize)
    suspend fun getBlockList(page: Int, pageSize: Int) = messageSource().getBlockList(page, pageSize)
    suspend fun getBulletComments() = messageSource().getBulletComments()
    suspend fun getNewGachaInfo() = messageSource().getNewGachaInfo()
    suspend fun getGiftRank() = messageSource().getGiftRank()
    suspend fun getLotteryInfo() = messageSource().getLotteryInfo()
    suspend fun getLotteryResult() = messageSource().getLotteryResult()
    suspend fun getMemberList(page: Int, pageSize: Int) = messageSource().getMemberList(page, pageSize)
    suspend fun getLoudspeaker() = messageSource().getLoudspeaker()
    suspend fun getDispatchOrder() = messageSource().getDispatchOrder()
    suspend fun getRoomInfo() = messageSource().getRoomInfo()
    suspend fun banUser(userId: String) = messageSource().banUser(userId)
    suspend fun sendBroadcast(content: String) = messageSource().sendBroadcast(content)
    suspend fun kickSeat(index: Int, seatType: SeatType) = messageSource().kickSeat(index, seatType)
    suspend fun leaveSeat(index: Int, seatType: SeatType) = messageSource().leaveSeat(index, seatType)
    suspend fun lockSeat(index: Int, seatType: SeatType) = messageSource().lockSeat(index, seatType)
    suspend fun muteOwnerSeat() = messageSource().muteOwnerSeat()

    /**
     * The empty catch drops any upstream exception, so collectors see the flow complete instead of
     * failing.
     */
    fun observeRoomState() = messageSvrRealState.catch { }

    /**
     * Holds the coroutine observing the current socket's state. It is null until the first
     * initRoomSocket call and is replaced on each call.
     */
    private var stateJob: Job? = null

    /**
     * isReconnect is only logged. Every call creates and publishes a new socket, whether or not
     * one already exists.
     */
    fun initRoomSocket(config: RoomConfig, isReconnect: Boolean) {
        AppLogger.debug("initRoomSocket: $config, isReconnect: $isReconnect")

        val host = configProvider.resolveHost("DOMAIN:MSG")
        AppLogger.debug("initRoomSocket: host = $host")

        // The "/voice" suffix is joined directly onto whatever string resolveHost returned.
        val url = host + "/voice"
        // The cast throws ClassCastException if createSocket returns any other type for
        // ChannelType.ROOM_CHAT.
        val socket = chatRepository.createSocket(ChannelType.ROOM_CHAT, url, config.chatToken) as VoiceRoomSocketRepository

        // The previous observer is cancelled before the new socket is published; its completion
        // closes the previous socket.
        stateJob?.cancel()
        activeSocket.update { socket }
        // Both holders receive the same new socket instance.
        messageSvr.update { socket }
        AppLogger.debug("observeSocketStateInternally start")
        // The handler's body is empty, so any exception it is given is discarded without logging.
        stateJob = scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            socket.state
                .onStart { AppLogger.debug("observeSocketStateInternally onStart") }
                .onEach { curr ->
                    AppLogger.debug("observeSocketStateInternally onEach prev=${messageSvrRealState.value}, curr=$curr")
                    messageSvrRealState.update { curr }
                }
                .onCompletion { socket.close() }
                .collect()
        }
    }

}
