/*
 * Tracks the currently resumed activity in a shared tracker state and keeps the initializer's
 * observer registered as a back-stack listener while that activity is resumed. A resume stores a
 * weak reference and adds the listener. A post-pause clears the state and removes the listener
 * only if the paused activity is still the stored one.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.pk.playone.initializer.ActivityLifecycleObserverInitializer
import java.lang.ref.WeakReference

internal class ActivityLifecycleCallbacks(
    private val lifecycleInitializer: ActivityLifecycleObserverInitializer
) : SimpleActivityLifecycleCallbacks {

    override fun onActivityPostPaused(activity: Activity) {
        AppLogger.debug("onActivityPostPaused $activity")
        with(lifecycleInitializer.activityTracker) {
            // This is null when the state is not Resumed or when the weak reference has already
            // been cleared.
            val savedActivity = (state.value as? ActivityState.Resumed)?.ref?.get()
            // savedActivity may be null, so compare it with current
            if (savedActivity == activity) {
                AppLogger.debug("onActivityPostPaused remove $activity")
                // State and listener removal happen together, so each resume's listener is paired
                // with one removal on the matching pause.
                state.value = ActivityState.None
                (activity as? FragmentActivity)?.let { it.supportFragmentManager.removeOnBackStackChangedListener(lifecycleInitializer.observer) }
            }
        }
    }

    /**
     * Any earlier Resumed state is overwritten without a check.
     */
    override fun onActivityResumed(activity: Activity) {
        AppLogger.debug("onActivityResumed $activity")
        with(lifecycleInitializer.activityTracker) {
            // Activities that are not FragmentActivity store a null-holding reference, which never
            // matches in onActivityPostPaused.
            state.value = ActivityState.Resumed(WeakReference(activity as? FragmentActivity))
            (activity as? FragmentActivity)?.let { it.supportFragmentManager.addOnBackStackChangedListener(lifecycleInitializer.observer) }
        }
    }
}
