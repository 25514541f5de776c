/*
 * Carries the message text of an error returned by a server.
 */
package unnamed

data class ServerResponseError(val message: String)
