package unnamed

/**
 * An event that carries a server's message to a screen (ServerResponseError4 and its kin).
 */
interface ServerResponse {
    val message: String
}
