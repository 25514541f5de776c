/*
 * A ResponseFailure holding a server message. Two instances are equal only when their messages
 * match, and each prints as ServerResponseError(message=…).
 */
package unnamed

class ServerResponseError35 (val message: String) : ResponseFailure {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerResponseError35) return false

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
