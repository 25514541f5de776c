/*
 * Carries a server error message as one kind of ServerResult2.
 */
package unnamed

data class ServerResponseError(
    val message: String
): ServerResult2
