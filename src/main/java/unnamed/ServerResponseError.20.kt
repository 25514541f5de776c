/*
 * A ServerResponseResult carrying only the server's error message text.
 */
package unnamed

public data class ServerResponseError(
  val message: String,
) : ServerResponseResult
