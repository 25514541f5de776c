package unnamed

/** The kind that Ongoing belongs to. */
sealed interface ActivityStatus
