/*
 * UI action holding a server error message, printed as ServerResponseError(message=…).
 */
package unnamed

data class ServerResponseError23(
    val message: String,
): UiAction {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
