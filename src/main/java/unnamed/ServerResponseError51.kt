/*
 * A RequestError carrying a server message, printed by toString under the name
 * ServerResponseError.
 */
package unnamed

data class ServerResponseError51(val message: String) : RequestError {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
