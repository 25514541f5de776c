/*
 * Error response carrying a message, printed under the ServerResponseError name.
 */
package unnamed

data class ServerResponseError37(val message: String) : ServerResponse4 {

    override fun toString(): String {
        return "ServerResponseError(message=$message)"
    }
}
