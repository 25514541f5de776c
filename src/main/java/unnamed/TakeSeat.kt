/*
 * A seat action naming the seat position and seat type to take.
 */
package unnamed

data class TakeSeat(val seatPosition: Int, val seatType: SeatType) : SeatAction
