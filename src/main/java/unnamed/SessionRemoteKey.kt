package unnamed

/**
 * Pairs a session id with its next page key, which may be null.
 */
data class SessionRemoteKey(
    val sessionId: String,
    val nextPageKey: String?,
)
