/*
 * Response error state carrying a server message; its text form reads ServerResponseError.
 */
package unnamed

data class ServerResponseError61(
    val message: String,
) : ResponseErrorState {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
