/*
 * Request error state holding a server message, compared by value.
 */
package unnamed

data class ServerResponseError(val message: String) : RequestErrorState
