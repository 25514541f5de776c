/*
 * Response error holding a message; data class equality compares that message.
 */
package unnamed

data class ServerResponseError(val message: String) : ResponseError
