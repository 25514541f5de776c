package unnamed

/**
 * The user-info screen's event for a failed update: the message to show.
 */
data class ServerResponseError5(val message: String)
