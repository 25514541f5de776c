package unnamed

/**
 * AnalyticsTracker's word to the analytics sender that the push token changed, as AppsFlyer's
 * uninstall tracking takes it (updateServerUninstallToken).
 */
data class PushTokenUpdate(val token: String) : AnalyticsEvent
