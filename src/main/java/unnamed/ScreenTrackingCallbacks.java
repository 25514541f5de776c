package unnamed;

import android.app.Activity;

import com.pk.playone.initializer.ScreenTrackerInitializer;

import androidx.fragment.app.FragmentActivity;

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
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager m = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentScreenTracker fragmentScreenTracker = this.initializer.getLifecycleCallbacks();
            // Each resume needs a matching pause or the tracker ends up registered twice.
            // Registers the tracker for this fragment manager and its child managers
            m.registerFragmentLifecycleCallbacks(fragmentScreenTracker, true);
        }
    }

    @Override // unnamed.ActivityCallbacksAdapter
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.initializer.getLifecycleCallbacks());
        }
    }
}
