package unnamed

/**
 * What a report is about ([com.pk.feature.report.api.model.ReportSource.Default]): the entries its
 * callers name (some under the names `ReportScene`, `ReportSourceType`); their order is this
 * build's, the type travels by name. The report request sends [value] as its source; the numbers
 * are this build's own (the tree shows none).
 */
enum class ReportType(val value: Int) {
    UserProfile(1),
    Chat(2),
    Group(3),
    UserInGroup(4),
    VoiceRoom(5),
    UserInVoiceRoom(6),
}

/** The chat group's name for [ReportType]. */
typealias ReportSourceType = ReportType

/** The voice room's name for [ReportType]. */
typealias ReportScene = ReportType
