/*
 * Connection error carrying a server message; equality and hash use only the message, and toString
 * labels it ServerResponseError.
 */
package unnamed

class ServerResponseError9(
    val message: String
) : ConnectionError {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerResponseError9) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Hashes the same single field that equals compares, so equal errors hash alike.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "ServerResponseError(message=$message)"
    }
}
