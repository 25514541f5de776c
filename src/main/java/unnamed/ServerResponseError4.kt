/*
 * ServerResponse carrying an error message; toString renders ServerResponseError(message=...).
 */
package unnamed

data class ServerResponseError4(
    override val message: String
) : ServerResponse {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
