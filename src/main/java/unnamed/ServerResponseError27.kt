/*
 * A ServerError carrying only a message; equality and hash code depend on the message alone, and
 * toString prints it as ServerResponseError.
 */
package unnamed

class ServerResponseError27(val message: String) : ServerError {
    override fun toString(): String {
        return "ServerResponseError(message=$message)"
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerResponseError27) return false
        return message == other.message
    }
}
