/*
 * Carries the seat position and seat type for a lock-seat action.
 */
package unnamed

data class LockSeat(
    val seatPosition: Int,
    val seatType: SeatType
) : SeatAction
