package unnamed

/**
 * What a report is about. The report request sends [value] as its source; the numbers are this
 * build's own (the tree shows none).
 */
enum class ReportType(val value: Int) {
    UserProfile(1),
    Chat(2),
    UserInGroup(3),
    Group(4),
}

/** The chat group's name for [ReportType]. */
typealias ReportSourceType = ReportType
