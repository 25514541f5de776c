package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/** The shared Firebase Analytics instance, made on first use under [lock] (AnalyticsInitializer). */
object FirebaseHolder {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
