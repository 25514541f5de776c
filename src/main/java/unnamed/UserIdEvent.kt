package unnamed

/** The signed-in user's id (null when signed out) for the analytics sinks (AnalyticsInitializer). */
data class UserIdEvent(val userId: String?) : AnalyticsEvent
