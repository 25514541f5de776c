/*
 * A RequestError holding a message; toString prints it under the name ServerResponseError.
 */
package unnamed

data class ServerResponseError50(val message: String) : RequestError {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
