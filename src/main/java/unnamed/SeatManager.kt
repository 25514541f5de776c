/*
 * Keeps a voice room's seat state in state flows: up to twelve main seats, three reserved seats,
 * and the guardian seat's mode and availability. These are rebuilt from each room detail pushed on
 * the room socket or passed to applyRoomInfo. Seat actions go straight to the socket client. When
 * most of them fail, the sync job is restarted so the room is collected again, and the error is
 * rethrown; the guardian-purchase code becomes GuardianSeatNotPurchasedError. The user's own seat
 * is found by matching the cached profile's id against the main list first, then the reserved
 * list, and that lookup feeds mySeat, the mic calls and seatChanges. resetState waits up to one
 * second for the sync job, cancels it and restores every flow to its initial value.
 */
package unnamed

import com.pk.data.network.socket.response.RoomSeatInfo
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.serialize.VoiceRoomMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * Manages voice room seat state and operations.
 */

// ========== Seat Manager ==========

class SeatManager(
    private val dataSource: UserRepository,
    val seatService: RoomAccessor,
    scope: CoroutineScope,
    private val dispatchers: AppCoroutineDispatchers
) : SeatApi {

    // ========== Internal State Holders ==========

    val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 5)

    /**
     * The guardian state starts in MultiMode and unavailable, so takeAnyOpenSeat ignores the
     * guardian seat until the room's data sets its mode and whether its guardian seat is open.
     */
    private val guardianSeatState = MutableStateFlow<GuardianSeatState>(
        GuardianSeatState(VoiceRoomMode.MultiMode, false, false, false)
    )
    /**
     * Replaced as a whole by updateSeatsFromRoom, never edited seat by seat; findSeatLocation
     * searches this list before reservedSeatList.
     */
    private val seatList = MutableStateFlow<List<SeatInfo>>(SeatApi.emptySeats)
    /**
     * Rebuilt by initSeatsFromRoom as exactly three entries, for indexes 0 to 2.
     */
    private val reservedSeatList = MutableStateFlow<List<SeatInfo>>(SeatApi.emptyReservedSeats)
    private val selectedSeat = MutableStateFlow<SeatInfo?>(null)

    /** The room's seats as the room screen shows them. */
    val seats: StateFlow<List<SeatInfo>> get() = seatList

    /** The user's own seat (SeatSyncCoroutine's mySeat), null while the user holds none. */
    val mySeat: Flow<SeatInfo?> = combine(seatList, reservedSeatList) { _, _ ->
        val (location, seat) = getMySeatPair()
        // A null location means the user sits nowhere, so the InitialSeatState placeholder is
        // turned into null. distinctUntilChanged then drops refreshes that leave the user's seat
        // equal.
        if (location != null) seat else null
    }.distinctUntilChanged()

    // ========== Restart Scope ==========

    private var restartJob: CoroutineScope? = null
    private val appScope = scope

    // ========== Seat Sync Launch ==========

    init {
        // The first sync starts as soon as the manager is constructed.
        RetryUtils.launchScoped(scope, RetryUtils.defaultContext) {
            AppLogger.debug("Activate seat sync job")
            syncSeats()
        }
    }

    // ========== Background Sync Task ==========

    private fun syncSeats() {
        // Each call restarts the sync: the previous job is cancelled and a new child of the
        // application scope collects the room again.
        restartJob?.cancel()
        // The new Job's parent is the application scope's Job. Cancelling the application scope
        // also ends the sync, while cancelling restartJob leaves the application scope running.
        val job = CoroutineScope(appScope.coroutineContext + Job(appScope.coroutineContext[Job])).also { restartJob = it }
        job.let {
            RetryUtils.launchScoped(it, RetryUtils.defaultContext) {
                AppLogger.debug("Update seats from room data")
                // If collecting roomMessages ever returns, the loop subscribes again.
                while (true) {
                    seatService.socketClient.messageSource().roomMessages.collect { event ->
                        when (event) {
                            // The room's details, pushed on the room socket, carry its seats.
                            is VoiceRoomSocketMessage.RefreshVoiceRoomDetail -> {
                                val roomInfo = event.detail
                                AppLogger.info("Update seat on room seat change $roomInfo")
                                // Main seats and guardian state are written before the reserved
                                // seats, so mySeat may recompute between the two updates.
                                updateSeatsFromRoom(roomInfo)
                                initSeatsFromRoom(roomInfo)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /** Applies a room info read from the room (not pushed), as a push is applied. */
    fun applyRoomInfo(roomInfo: VoiceRoomDetailInfo) {
        updateSeatsFromRoom(roomInfo)
        initSeatsFromRoom(roomInfo)
    }

    // ========== impl SeatApi ==========

    override suspend fun resetState() {
        // join can wait at most one second. On timeout, withTimeoutOrNull returns null instead of
        // throwing, so the cancel and reset below still run.
        withTimeoutOrNull(1.seconds) {
            restartJob?.coroutineContext?.get(Job)?.join()
        }
        restartJob?.cancel()
        seatList.update { SeatApi.emptySeats }
        reservedSeatList.update { SeatApi.emptyReservedSeats }
        selectedSeat.update { null }
        // Same value guardianSeatState starts with, so takeAnyOpenSeat again ignores the guardian
        // seat until the next room data.
        guardianSeatState.update { GuardianSeatState(VoiceRoomMode.MultiMode, false, false, false) }
    }

    override suspend fun takeSeat(seatPosition: Int, seatType: SeatType) {
        // Only a Guardian seat type yields a guardian type; for any other type this is null, and
        // handleSeatException falls back to Gold.
        val guardianSeatType = (seatType as? Guardian)?.type
        AppLogger.debug(
            "takeSeat seatType: $seatType, guardianSeatType: $guardianSeatType"
        )
        try {
            seatService.socketClient.askSeat(seatPosition, seatType)
        } catch (e: Throwable) {
            AppLogger.debug("takeSeat exception $e")
            // Restarts the sync before rethrowing, so the seat lists are collected from the room
            // again after the failed request.
            syncSeats()
            handleSeatException(e, guardianSeatType)
        }
    }

    override suspend fun leaveSeat(seatPosition: Int, seatType: SeatType) {
        AppLogger.debug("leaveSeat seatType: $seatType")
        // No catch here: a failure propagates to the caller without restarting the sync.
        seatService.socketClient.leaveSeat(seatPosition, seatType)
    }

    override suspend fun blockMic(seatPosition: Int, seatType: SeatType) {
        AppLogger.debug("blockMic seatType: $seatType")
        try {
            seatService.socketClient.banSeat(seatPosition, seatType)
        } catch (e: Throwable) {
            AppLogger.error("blockMic exception $e")
            syncSeats()
            throw e
        }
    }

    override suspend fun muteMyMic() {
        AppLogger.debug("muteMyMic")
        val (roomInfo, seat) = getMySeatPair()
        if (roomInfo != null) {
            // Uses the index from the location (a position in whichever list the user was found
            // in) and the seat type of the seat found there.
            seatService.socketClient.muteSeat(roomInfo.index, seat.seatType)
        } else {
            events.tryEmit(NotOnSeatEvent)
            AppLogger.error("Mute my seat mic when not on seat. Do nothing")
        }
    }

    override suspend fun unmuteMyMic() {
        AppLogger.debug("unmuteMyMic")
        val (roomInfo, seat) = getMySeatPair()
        if (roomInfo != null) {
            // A seat whose mic is blocked is not unmuted; the caller is told through
            // MicBlockedEvent and no request is sent.
            if (seat.isMicBlocked) {
                events.tryEmit(MicBlockedEvent)
            } else {
                seatService.socketClient.unmuteSeat(roomInfo.index, seat.seatType)
            }
        } else {
            events.tryEmit(NotOnSeatEvent)
            AppLogger.error("Unmute my seat mic when not on seat. Do nothing")
        }
    }

    override suspend fun forceLeaveSeat(seatPosition: Int, seatType: SeatType) {
        AppLogger.debug("forceLeaveSeat seatType: $seatType")
        try {
            seatService.socketClient.kickSeat(seatPosition, seatType)
        } catch (e: Throwable) {
            AppLogger.error("forceLeaveSeat exception $e")
            syncSeats()
            throw e
        }
    }

    override suspend fun lockSeat(seatPosition: Int, seatType: SeatType) {
        AppLogger.debug("lockSeat seatType: $seatType")
        try {
            seatService.socketClient.lockSeat(seatPosition, seatType)
        } catch (e: Throwable) {
            AppLogger.error("lockSeat exception $e")
            syncSeats()
            throw e
        }
    }

    override suspend fun unlockSeat(seatPosition: Int, seatType: SeatType) {
        AppLogger.debug("unlockSeat seatType: $seatType")
        try {
            seatService.socketClient.unlockSeat(seatPosition, seatType)
        } catch (e: Throwable) {
            AppLogger.error("unlockSeat exception $e")
            syncSeats()
            throw e
        }
    }

    override suspend fun takeAnyOpenSeat() {
        // A request is sent only if some main seat is empty or the guardian seat is open. For
        // example, with all main seats occupied or closed in MultiMode, nothing is sent and no
        // event is emitted.
        if (seatList.value.any { it is EmptySeat } ||
            (guardianSeatState.value.mode == VoiceRoomMode.SingleMode && guardianSeatState.value.isAvailable)
        ) {
            try {
                val isGuardianSeatAvailable =
                    guardianSeatState.value.mode == VoiceRoomMode.SingleMode &&
                        guardianSeatState.value.isAvailable
                AppLogger.debug("takeAnyOpenSeat isGuardianSeatAvailable: $isGuardianSeatAvailable")
                // The flag tells the server the guardian seat may be taken; it is true only in
                // SingleMode with the guardian seat available.
                seatService.socketClient.takeAnySeat(isGuardianSeatAvailable)
            } catch (e: Throwable) {
                AppLogger.debug("takeAnyOpenSeat failed $e")
                syncSeats()
                // The seat's guardian type is not known here, so Gold is passed for the
                // not-purchased error.
                handleSeatException(e, GuardianSeatType.Gold)
            }
        }
    }

    /**
     * SeatSyncCoroutine's stage 5: the user's seat changes that the room's audio follows. An
     * owner's are not followed; the owner enters the room as anchor.
     */
    override fun seatChanges(): Flow<SeatInfo?> = flow {
        // A missing config is treated as not being the owner, so the user's seat changes are still
        // emitted.
        val config = seatService.getRoomConfig()
        if (config != null && config.isOwner) {
            AppLogger.debug("no need to listen to my normal seat change and update trtc if self is owner")
            return@flow
        }
        emitAll(mySeat)
    }

    // ========== Dispatch Seat List Update ==========

    private fun updateSeatsFromRoom(roomInfo: VoiceRoomDetailInfo?) {
        AppLogger.info("room info: $roomInfo")
        roomInfo ?: run {
            AppLogger.debug("initial room info == null, return SeatManager init")
            return
        }
        // A null isGuardianSeatEnabled counts as unavailable.
        guardianSeatState.update { it.copy(mode = roomInfo.roomMode, isAvailable = roomInfo.isGuardianSeatEnabled == true) }
        // Only the first twelve entries are used, and a shorter list gives a shorter seat list.
        // Guardian seat info is paired with the seat at the same index, or null when its list is
        // missing or shorter.
        var newSeatList = roomInfo.seatInfoList.take(12).mapIndexed { index, seatInfo ->
            createSeat(
                roomMode = roomInfo.roomMode,
                isHostTagEnabled = roomInfo.isHostTagEnabled,
                isGuardianSeatEnabled = roomInfo.isGuardianSeatEnabled
                    ?: false,
                index = index,
                seatInfo = seatInfo,
                guardianSeatInfo = roomInfo.guardianSeatInfoList?.getOrNull(index)
            )
        }
        seatList.update { newSeatList }
    }

// ========== Dispatch Seat State Update ==========

    private fun initSeatsFromRoom(roomInfo: VoiceRoomDetailInfo?) {
        AppLogger.info("room info: $roomInfo")
        roomInfo ?: run {
            AppLogger.debug("initial room info == null, return SeatManager init")
            return
        }
        // The previous list is ignored. Entry i comes from the i-th noble seat when present,
        // otherwise InitialSeatState(i, NormalSeatType); for example, one noble entry gives one
        // converted seat followed by two placeholders.
        reservedSeatList.update { _ ->
            val nobleSeatInfoList = roomInfo.nobleSeatInfoList ?: emptyList()
            (0..2).map { index ->
                nobleSeatInfoList.getOrNull(index)?.let {
                    toSeat(index, it)
                } ?: InitialSeatState(index, NormalSeatType)
            }
        }

    }

    // ========== Get My Current Seat ==========

    private suspend fun getMySeatPair(): Pair<SeatLocation?, SeatInfo> {
        val user = dataSource.service.fetchCachedProfile()
        // Without a cached profile there is no id to match, so the user counts as seated nowhere.
        val myId = user?.id ?: return null to InitialSeatState()
        return (findSeatLocation(myId))?.let { location ->
            val seat = when (location) {
                is SeatListPosition -> {
                    seatList.value.getOrNull(location.index)
                }

                is ReservedSeatPosition -> {
                    reservedSeatList.value.getOrNull(location.index)
                }
            } ?: InitialSeatState()
            location to seat
        } ?: (null to InitialSeatState())
    }

    // ========== Helper ==========

    private fun findSeatLocation(userId: String): SeatLocation? {
        // Only OccupiedSeat entries carry a user id. Because the main list is searched first, a
        // user found in both lists is reported at the main position.
        val seatIndex = seatList.value.indexOfFirst { (it as? OccupiedSeat)?.userId == userId }
        if (seatIndex != -1) return SeatListPosition(seatIndex)
        val reservedSeatIndex = reservedSeatList.value.indexOfFirst { (it as? OccupiedSeat)?.userId == userId }
        if (reservedSeatIndex != -1) return ReservedSeatPosition(reservedSeatIndex)
        return null
    }

    /**
     * Returns Nothing: every path throws, so callers' catch blocks end here.
     */
    private fun handleSeatException(e: Throwable, seatType: GuardianSeatType?): Nothing {
        // 100420: the guardian seat has not been purchased
        if ((e as? VoiceException)?.code == 100420) {
            throw GuardianSeatNotPurchasedError(seatType ?: GuardianSeatType.Gold)
        }
        throw e
    }

    // ========== Static Helpers ==========

    private companion object {

        fun createSeat(
            roomMode: VoiceRoomMode,
            isHostTagEnabled: Boolean,
            isGuardianSeatEnabled: Boolean,
            index: Int,
            seatInfo: RoomSeatInfo,
            guardianSeatInfo: RoomSeatInfo?
        ): SeatInfo {
            // Converts by ordinal, so the guardian type enum and SeatType2 must declare their
            // entries in the same order.
            val guardianSeatType = guardianSeatInfo?.guardianSeatType?.let { SeatType2.entries[it.ordinal] }
            // Example: MultiMode or PartyMode with the host tag on, at index 0, gives
            // OwnerSeatType at position 0 read from seatInfo. SingleMode with the guardian seat
            // enabled and a guardian type at index 2 gives a Guardian seat at 2 read from
            // guardianSeatInfo. Anything else gives CommonSeatType at its own index.
            val (seatType, idx, source) = when {
                roomMode == VoiceRoomMode.MultiMode && isHostTagEnabled && index == 0 -> Triple(
                    OwnerSeatType,
                    0,
                    seatInfo
                )

                roomMode == VoiceRoomMode.PartyMode && isHostTagEnabled && index == 0 -> Triple(
                    OwnerSeatType,
                    0,
                    seatInfo
                )

                // In this case the seat's user and mic data come from guardianSeatInfo instead of
                // the room's seat entry.
                roomMode == VoiceRoomMode.SingleMode && isGuardianSeatEnabled && guardianSeatType != null -> Triple(
                    Guardian(guardianSeatType),
                    index,
                    guardianSeatInfo
                )

                else -> Triple(CommonSeatType, index, seatInfo)
            }
            // An empty userId means nobody sits there; such a seat becomes ClosedSeat when locked
            // and EmptySeat otherwise, keeping its mic-block flag.
            return if (source!!.userId.isNotEmpty()) {
                OccupiedSeat(
                    seatPosition = idx,
                    seatType = seatType,
                    isMicBlocked = source.isMicBlocked,
                    isMicMuted = source.isMuted,
                    userId = source.userId,
                    avatar = source.avatar,
                    nickname = source.nickname,
                    nicknameStyle = source.nicknameStyle,
                    username = source.username,
                    decorationMetas = ArrayList(source.decorationMetaList),
                    blueDiamond = source.blueDiamond,
                    isPkJoined = source.isPkJoined ?: false,
                    statusBubbleInfo = null
                )
            } else {
                if (source.isLocked) {
                    ClosedSeat(
                        seatPosition = idx,
                        seatType = seatType,
                        isMicBlocked = source.isMicBlocked
                    )
                } else {
                    EmptySeat(
                        seatPosition = idx,
                        seatType = seatType,
                        isMicBlocked = source.isMicBlocked
                    )
                }
            }
        }

        /**
         * Builds a reserved seat the same way createSeat does, but always with NormalSeatType, the
         * given index as its position, and isPkJoined set to false.
         */
        fun toSeat(index: Int, seatInfo: RoomSeatInfo): SeatInfo {
            return if (seatInfo.userId.isNotEmpty()) {
                OccupiedSeat(
                    seatPosition = index,
                    seatType = NormalSeatType,
                    isMicBlocked = seatInfo.isMicBlocked,
                    isMicMuted = seatInfo.isMuted,
                    userId = seatInfo.userId,
                    avatar = seatInfo.avatar,
                    nickname = seatInfo.nickname,
                    nicknameStyle = seatInfo.nicknameStyle,
                    username = seatInfo.username,
                    decorationMetas = ArrayList(seatInfo.decorationMetaList),
                    blueDiamond = seatInfo.blueDiamond,
                    isPkJoined = false,
                    statusBubbleInfo = null
                )
            } else {
                if (seatInfo.isLocked) {
                    ClosedSeat(
                        seatPosition = index,
                        seatType = NormalSeatType,
                        isMicBlocked = seatInfo.isMicBlocked
                    )
                } else {
                    EmptySeat(
                        seatPosition = index,
                        seatType = NormalSeatType,
                        isMicBlocked = seatInfo.isMicBlocked
                    )
                }
            }
        }

        fun replaceUserSeat(userId: String, seats: List<SeatInfo>): List<SeatInfo> {
            return seats.map { seat ->
                if (seat is OccupiedSeat && seat.userId == userId) {
                    EmptySeat(
                        seatPosition = seat.seatPosition,
                        seatType = seat.seatType,
                        isMicBlocked = seat.isMicBlocked
                    )
                } else {
                    seat
                }
            }
        }
    }
}
