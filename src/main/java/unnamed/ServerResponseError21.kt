/*
 * A RequestError holding a server message, whose toString prints the name ServerResponseError.
 */
package unnamed

data class ServerResponseError21(val message: String) : RequestError {

    override fun toString(): String = "ServerResponseError(message=$message)"

}
