/*
 * A TransferResult that carries the server's error message text.
 */
package unnamed

data class ServerResponseError(val message: String) : TransferResult
