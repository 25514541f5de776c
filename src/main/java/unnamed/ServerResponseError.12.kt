/*
 * Error value that holds a server message and is also a BlockedMarker; equality and hashing use
 * only the message.
 */
package unnamed

class ServerResponseError(val message: String) : BlockedMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerResponseError) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "ServerResponseError(message=$message)"
    }
}
