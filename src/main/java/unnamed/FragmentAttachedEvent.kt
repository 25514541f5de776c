package unnamed

import androidx.fragment.app.Fragment

/** A screen (fragment) the user reached: FragmentScreenTracker sends it, AnalyticsInitializer logs its class as a screen view. */
data class FragmentAttachedEvent(val screen: Fragment) : AnalyticsEvent
