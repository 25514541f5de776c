package unnamed

/**
 * Logs one event under its AppsFlyer and its Firebase name.
 */
fun logAnalyticsEvent(appsFlyerName: String, tracker: AnalyticsTracker, firebaseName: String) {
    tracker.logEvent(appsFlyerName, firebaseName)
}
