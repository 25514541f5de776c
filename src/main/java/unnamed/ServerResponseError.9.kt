package unnamed

/**
 * RequestError variant holding one message string; equality compares only that message.
 */
data class ServerResponseError(val message: String) : RequestError
