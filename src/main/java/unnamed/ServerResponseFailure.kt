/*
 * Failure state holding a server message; toString prints a ServerResponseError label.
 */
package unnamed

data class ServerResponseFailure(val message: String) : RequestFailureState {

    override fun toString(): String {
        return "ServerResponseError(message=" + message + ")"
    }
}
