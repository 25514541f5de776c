package unnamed

/**
 * A voice room's PK status as the server reports it; every status names the hosting user.
 */
interface ResponseKind {
    val hostId: String
}
