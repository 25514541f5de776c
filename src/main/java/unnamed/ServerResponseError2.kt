/*
 * Error value holding the server's message. Two instances are equal exactly when their messages
 * match, and hashCode follows the message alone.
 */
package unnamed

/** Server error carrying the message returned by the server. */
class ServerResponseError2(
    val message: String
) : ServerResponseError {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerResponseError2) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    /**
     * The text shows the name ServerResponseError, without the trailing 2.
     */
    override fun toString(): String {
        return "ServerResponseError(message=$message)"
    }
}
