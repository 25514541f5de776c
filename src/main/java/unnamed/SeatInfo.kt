package unnamed

import com.pk.data.serialize.VoiceRoomMode
import kotlinx.coroutines.flow.Flow

/**
 * A voice-room seat as SeatManager keeps it: its position in its list, its type and whether the
 * owner blocked its mic. It is initial (no room yet), empty, closed (locked) or occupied.
 */
interface SeatInfo {
    val seatPosition: Int
    val seatType: SeatType
    val isMicBlocked: Boolean
}

data class EmptySeat(
    override val seatPosition: Int,
    override val seatType: SeatType,
    override val isMicBlocked: Boolean,
) : SeatInfo

data class ClosedSeat(
    override val seatPosition: Int,
    override val seatType: SeatType,
    override val isMicBlocked: Boolean,
) : SeatInfo

/** Where a user sits: in the room's seat list or in the reserved (noble) seats. */
sealed interface SeatLocation {
    val index: Int
}

data class SeatListPosition(override val index: Int) : SeatLocation

data class ReservedSeatPosition(override val index: Int) : SeatLocation

/** SeatManager's events: the user asked for their own mic while on no seat, or on a blocked one. */
data object NotOnSeatEvent

data object MicBlockedEvent

/** Whether the room's guardian seat can be taken: the room's mode and the seat's availability. */
data class GuardianSeatState(
    val mode: VoiceRoomMode,
    val isAvailable: Boolean,
    val isEnabled: Boolean,
    val isPurchased: Boolean,
)

/** The seat operations of a voice room (SeatManager); the main view model resets them on sign-out. */
interface SeatApi {
    suspend fun resetState()
    suspend fun takeSeat(seatPosition: Int, seatType: SeatType)
    suspend fun leaveSeat(seatPosition: Int, seatType: SeatType)
    suspend fun blockMic(seatPosition: Int, seatType: SeatType)
    suspend fun muteMyMic()
    suspend fun unmuteMyMic()
    suspend fun forceLeaveSeat(seatPosition: Int, seatType: SeatType)
    suspend fun lockSeat(seatPosition: Int, seatType: SeatType)
    suspend fun unlockSeat(seatPosition: Int, seatType: SeatType)
    suspend fun takeAnyOpenSeat()

    /** The user's own seat as it changes (null off any seat), which the room's audio follows. */
    fun seatChanges(): Flow<SeatInfo?>

    companion object {
        /** The seats before the first room update: the owner's and eight more (this build's count). */
        val emptySeats: List<SeatInfo> = List(9) { InitialSeatState(it, CommonSeatType) }

        /** The three reserved (noble) seats before the first room update. */
        val emptyReservedSeats: List<SeatInfo> = List(3) { InitialSeatState(it, NormalSeatType) }
    }
}
