/*
 * A SeatAction naming the seat to unblock by position and seat type, with value equality over both
 * fields, so the same position under a different seat type is a different action.
 */
package unnamed

class UnblockMic(
    val seatPosition: Int,
    val seatType:  SeatType
): SeatAction{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnblockMic) return false

        if (seatPosition != other.seatPosition) return false
        if (seatType != other.seatType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seatPosition.hashCode()
        result = 31 * result + seatType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnblockMic(seatPosition=$seatPosition, seatType=$seatType)"
    }
}
