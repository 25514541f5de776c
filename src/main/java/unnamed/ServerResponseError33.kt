/*
 * A failure state carrying an error message, printed as ServerResponseError(message=...).
 */
package unnamed

data class ServerResponseError33(val message: String) : FailureState {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
