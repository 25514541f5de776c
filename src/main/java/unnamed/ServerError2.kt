/*
 * Holds a server error message; toString prints another type name.
 */
package unnamed

data class ServerError2(
    val message: String
) {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
