/*
 * A RequestError whose only data is a single message string.
 */
package unnamed

data class ServerResponseError(val message: String) : RequestError
