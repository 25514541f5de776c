package unnamed

/**
 * What a report is about ([com.pk.feature.report.api.model.ReportSource.Default]): the entries its
 * callers name (some under the names `ReportScene`, `ReportSourceType`); their order is this
 * build's, the type travels by name.
 */
enum class ReportType {
    UserProfile,
    Chat,
    Group,
    UserInGroup,
    VoiceRoom,
    UserInVoiceRoom,
}
