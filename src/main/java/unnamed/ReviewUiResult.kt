package unnamed

/** The kind that ReviewSuccess belongs to. */
sealed interface ReviewUiResult
