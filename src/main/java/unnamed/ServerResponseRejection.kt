/*
 * Rejection holding a message; toString prints it under ServerResponseError too.
 */
package unnamed

internal data class ServerResponseRejection(val message: String) : ServerResponseBase3 {

    override fun toString(): String = "ServerResponseError(message=$message)"
}
