/*
 * Signals that entering a room failed and carries the failure message. Equality, hash and text all
 * depend only on message, so two failures with the same text are equal.
 */
package unnamed

internal data class OnEnterRoomFailed(
    val message: String,
) : EmptyMarker2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OnEnterRoomFailed) {
            return false
        }
        if (this.message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    override fun toString(): String {
        return "OnEnterRoomFailed(message=${this.message})"
    }
}
