/*
 * Seat info whose mic-blocked flag is fixed at false, with value equality over position and seat
 * type.
 */
package unnamed

class InitialSeatState(
    override val seatPosition: Int,
    override val seatType: SeatType,
) : SeatInfo {

    /**
     * The no-argument form uses position -1 and DefaultSeat.
     */
    constructor() : this(-1, DefaultSeat)

    override val isMicBlocked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialSeatState) return false
        return seatPosition == other.seatPosition && seatType == other.seatType
    }

    override fun hashCode(): Int {
        var result = seatPosition.hashCode()
        result = 31 * result + seatType.hashCode()
        // isMicBlocked is always false, so this step adds the same amount to every hash and never
        // separates two seats.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "Initial(seatPosition=$seatPosition, seatType=$seatType, isMicBlocked=false)"
    }
}
