package unnamed

/** The kind that ReportFeed belongs to. */
sealed interface ReportTarget
