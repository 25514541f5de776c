/*
 * Server error as a ServerResponseResult; toString uses the same format as
 * ServerResponseErrorMessage.
 */
package unnamed

data class ServerResponseErrorResult(val message: String) : ServerResponseResult {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
