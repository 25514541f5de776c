package unnamed

/** The kind that Steam belongs to. */
sealed interface ContentPart
