/*
 * Server error with a message. toString prints the name ServerResponseError, not the class name.
 */
package unnamed

data class ServerResponseError39(val message: String) : RequestError {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
