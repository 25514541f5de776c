package unnamed

/** The kind that ConfirmUnFollow belongs to. */
sealed interface UserAction
