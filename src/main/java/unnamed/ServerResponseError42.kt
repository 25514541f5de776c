/*
 * Server error holding a message; toString labels it ServerResponseError.
 */
package unnamed

internal data class ServerResponseError42(val message: String) : ServerResponseBase {

    override fun toString(): String = "ServerResponseError(message=$message)"
}
