/*
 * Carries one error message as a ServerResponse2 value.
 */
package unnamed

data class ServerResponseError(
    val message: String,
) : ServerResponse2
