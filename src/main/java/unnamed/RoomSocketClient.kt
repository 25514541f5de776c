package unnamed

import android.content.Context
import com.pk.data.network.response.RoomConfig
import kotlinx.coroutines.flow.update

class RoomSocketClient(
    val context: Context,
    val chatRepository: ChatRepository,
    val scope: CoroutineScope3,
    val configProvider: ApiHostResolver,
    val appState: AuthStateHolder,
    val session: ImageCacheManager,
    dispatchers: AppCoroutineDispatchers,
) : MessageSocketManager(dispatchers) {

    companion object {
        @JvmStatic
        fun onSocketDisconnect(client: RoomSocketClient) {
            AppLogger.info("RoomSocket disconnect")
            client.closeSocket()
        }
    }

    /**
     * The retry-wrapped task starts as soon as the client is constructed, within the supplied
     * scope.
     */
    init {
        RetryUtils.launchScoped(
            scope = scope,
            policy = RetryUtils.defaultPolicy,
            block = SuspendTask3(this, null, 0)
        )
    }

    // Each call below fetches the repository and forwards to the method of the same name.
    suspend fun sendBulletComment(content: String) = getRepository().sendBulletComment(content)
    suspend fun sendLoudspeaker(content: String) = getRepository().sendLoudspeaker(content)
    suspend fun sendSticker(sticker: String) = getRepository().sendSticker(sticker)
    suspend fun sendImageMessage(content: String, extra: String) = getRepository().sendImageMessage(content, extra)
    suspend fun sendVideoMessage(content: String) = getRepository().sendVideoMessage(content)
    suspend fun sendTextMessage(content: String, extra: String) = getRepository().sendTextMessage(content, extra)
    suspend fun takeAnySeat(enabled: Boolean) = getRepository().takeAnySeat(enabled)
    suspend fun muteSeat(index: Int, seatType: SeatType) = getRepository().muteSeat(index, seatType)
    suspend fun takeOfficialEnvelope() = getRepository().takeOfficialEnvelope()
    suspend fun unbanUser(userId: String) = getRepository().unbanUser(userId)
    suspend fun unbanSeat(index: Int, seatType: SeatType) = getRepository().unbanSeat(index, seatType)
    suspend fun unlockSeat(index: Int, seatType: SeatType) = getRepository().unlockSeat(index, seatType)
    suspend fun unmuteSeat(index: Int, seatType: SeatType) = getRepository().unmuteSeat(index, seatType)
    suspend fun unmuteOwnerSeat() = getRepository().unmuteOwnerSeat()
    suspend fun banChat(userId: String) = getRepository().banChat(userId)
    suspend fun askSeat(index: Int, seatType: SeatType) = getRepository().askSeat(index, seatType)
    suspend fun unbanChat(userId: String) = getRepository().unbanChat(userId)
    suspend fun banSeat(index: Int, seatType: SeatType) = getRepository().banSeat(index, seatType)
    suspend fun getBanChatList(page: Int, pageSize: Int) = getRepository().getBanChatList(page, pageSize)
    suspend fun getBlockList(page: Int, pageSize: Int) = getRepository().getBlockList(page, pageSize)
    suspend fun getBulletComments() = getRepository().getBulletComments()
    suspend fun getNewGachaInfo() = getRepository().getNewGachaInfo()
    suspend fun getGiftRank() = getRepository().getGiftRank()
    suspend fun getLotteryInfo() = getRepository().getLotteryInfo()
    suspend fun getLotteryResult() = getRepository().getLotteryResult()
    suspend fun getMemberList(page: Int, pageSize: Int) = getRepository().getMemberList(page, pageSize)
    suspend fun getLoudspeaker() = getRepository().getLoudspeaker()
    suspend fun getDispatchOrder() = getRepository().getDispatchOrder()
    suspend fun getRoomInfo() = getRepository().getRoomInfo()
    suspend fun banUser(userId: String) = getRepository().banUser(userId)
    suspend fun sendBroadcast(content: String) = getRepository().sendBroadcast(content)
    suspend fun kickSeat(index: Int, seatType: SeatType) = getRepository().kickSeat(index, seatType)
    suspend fun leaveSeat(index: Int, seatType: SeatType) = getRepository().leaveSeat(index, seatType)
    suspend fun lockSeat(index: Int, seatType: SeatType) = getRepository().lockSeat(index, seatType)
    suspend fun muteOwnerSeat() = getRepository().muteOwnerSeat()

    /**
     * A new deferred is built on each call rather than shared between callers.
     */
    fun observeRoomState() = Deferred2.async(socketEvents, ObserveRoomStateArgs(3, 19, null))

    override fun initRoomSocket(config: RoomConfig, isReconnect: Boolean) {
        AppLogger.debug("initRoomSocket: $config, isReconnect: $isReconnect")

        // The message host comes from the resolver on every call, so a reconnect picks up the
        // currently resolved host rather than one cached at construction.
        val host = configProvider.resolveHost("DOMAIN:MSG")
        AppLogger.debug("initRoomSocket: host = $host")

        // The room chat endpoint is the resolved host with "/voice" appended; a host ending in a
        // slash would yield a double slash.
        val url = host + "/voice"
        // The chat token from the room config authenticates this socket, so a reconnect with a new
        // config uses the new token.
        val socket = chatRepository.createSocket(ChannelType.ROOM_CHAT, url, config.chatToken)

        // The new socket is closed before being published to socketState and observerState, so
        // observers never see it in an open state from this call.
        socket.closeSocket()
        // Both state holders are set to the same socket instance so that sending and observing act
        // on one connection.
        socketState.update { socket }
        observerState.update { socket }
        AppLogger.debug("observeSocketStateInternally start")
        // Socket state observation starts only after both state holders point at the new socket;
        // launching earlier would observe the previous one.
        ComposeUtils4.launchScopeDefault(
            scope,
            SocketExceptionHandler(CoroutineHandlerKey.DEFAULT, 11),
            block = CoroutineTask3(
                19,
                null,
                this,
                config
            )
        )
    }

}
