package unnamed

import android.app.Activity
import com.pk.playone.initializer.ActivityLifecycleObserverInitializer
import java.lang.ref.WeakReference

private class ActivityLifecycleCallbacks(
    private val lifecycleInitializer: ActivityLifecycleObserverInitializer
) : SimpleActivityLifecycleCallbacks {

    /**
     * Only clears state when the paused activity is the one recorded as resumed.
     */
    override fun onActivityPostPaused(activity: Activity) {
        AppLogger.debug("onActivityPostPaused $activity")
        with(lifecycleInitializer.activityLifecycle) {
            // The weak reference may already be cleared, or the state may not be Resumed.
            val savedActivity = (state.value as? ActivityState.Resumed)?.ref?.get()
            // savedActivity may be null, so compare it with current
            if (savedActivity == activity) {
                AppLogger.debug("onActivityPostPaused remove $activity")
                // Resetting state and removing the observer mirror what onActivityResumed added.
                state.value = ActivityState.None
                (activity as? ActivityHost)?.let { it.fragmentHost().o.remove(lifecycleInitializer.observer) }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.debug("onActivityResumed $activity")
        with(lifecycleInitializer.activityLifecycle) {
            // Activities that are not TrackedActivity store a null-holding reference, which never
            // matches in onActivityPostPaused.
            state.value = ActivityState.Resumed(WeakReference(activity as? TrackedActivity))
            (activity as? ActivityHost)?.let { it.fragmentHost().o.add(lifecycleInitializer.observer) }
        }
    }
}
