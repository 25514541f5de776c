/*
 * A CabinRebuildResult carrying a server error message, and toString labels it
 * ServerResponseError.
 */
package unnamed

data class ServerResponseError24(val message: String): CabinRebuildResult {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
