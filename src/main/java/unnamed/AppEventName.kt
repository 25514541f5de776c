package unnamed

/**
 * Names of app events that AnalyticsTracker.logAppEvent sends to both AppsFlyer and Firebase.
 */
enum class AppEventName(val value: String)
