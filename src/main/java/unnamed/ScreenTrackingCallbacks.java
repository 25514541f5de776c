package unnamed;

import android.app.Activity;

import com.pk.playone.initializer.ScreenTrackerInitializer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Attaches the fragment screen tracker while an ActivityHost activity is resumed and detaches it
 * on pause.
 */
public final class ScreenTrackingCallbacks implements ActivityCallbacksAdapter {
    public final ScreenTrackerInitializer initializer;

    public ScreenTrackingCallbacks(ScreenTrackerInitializer screenTrackerInitializer) {
        this.initializer = screenTrackerInitializer;
    }

    @Override // unnamed.ActivityCallbacksAdapter
    public final void onActivityResumed(Activity activity) {
        if (activity instanceof ActivityHost) {
            androidx.fragment.app.FragmentManager m = ((ActivityHost) activity).getHostFragmentManager();
            FragmentScreenTracker fragmentScreenTracker = this.initializer.lifecycleCallbacks;
            // This adds straight to the dispatcher list, so each resume needs a matching pause or
            // the tracker ends up registered twice.
            TrackerFactory trackerFactory = m.mLifecycleCallbacksDispatcher;
            // Registers the tracker for this fragment manager and its child managers
            ((CopyOnWriteArrayList) trackerFactory.callbacks).add(new LifecycleCallbackHolder(fragmentScreenTracker, true));
        }
    }

    @Override // unnamed.ActivityCallbacksAdapter
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof ActivityHost) {
            ((ActivityHost) activity).getHostFragmentManager().unregisterFragmentLifecycleCallbacks(this.initializer.lifecycleCallbacks);
        }
    }
}
