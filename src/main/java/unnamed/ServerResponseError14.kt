/*
 * Data class that carries one error message string as a ServerResponseErrorContract.
 */
package unnamed

data class ServerResponseError(
    val message: String,
) : ServerResponseErrorContract
