package unnamed

/** The screen the analytics events of [AnalyticsChannel] are counted under. */
enum class AnalyticsPage(val value: String) {
    HOME("home"),
}
