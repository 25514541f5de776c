/*
 * Room connection state carrying the connected room's id; two instances are equal, and hash alike,
 * exactly when their room ids match.
 */
package unnamed

class Connected(
    val roomId: String
) : RoomConnectionState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Connected) return false
        if (roomId != other.roomId) return false
        return true
    }

    override fun hashCode(): Int =
        roomId.hashCode()

    override fun toString(): String =
        "Connected(roomId=$roomId)"
}
