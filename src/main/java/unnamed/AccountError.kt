package unnamed

/** The kind that AccountBlocked belongs to. */
sealed interface AccountError
