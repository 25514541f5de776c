/*
 * Holds an error message but prints itself under the name ServerResponseError instead of its own
 * class name.
 */
package unnamed

data class ServerResponseErrorAlt(
    val message: String,
) : ServerResponseErrorAltContract {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
