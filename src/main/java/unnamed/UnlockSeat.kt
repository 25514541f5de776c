/*
 * Describes a SeatAction that names a seat position and its SeatType.
 */
package unnamed

data class UnlockSeat(
    val seatPosition: Int,
    val seatType: SeatType
): SeatAction
