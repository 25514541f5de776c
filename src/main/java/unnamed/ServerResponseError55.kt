/*
 * Server result that carries only an error message string.
 */
package unnamed

data class ServerResponseError(val message: String) : ServerResult
