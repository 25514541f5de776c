package unnamed

/** The kind that Finished belongs to. */
sealed interface DrawEvent
