/*
 * Declares an activity lifecycle listener whose seven callbacks all default to empty bodies, so an
 * implementer overrides only the ones it needs and the rest stay silent.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks that do nothing unless overridden (ScreenTrackingCallbacks overrides resume and pause). */
public interface ActivityCallbacksAdapter extends Application.ActivityLifecycleCallbacks {
    /**
     * Each default body is empty on purpose: the framework calls every callback for every
     * activity, so a missing override must cost nothing.
     */
    @Override
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    default void onActivityStarted(Activity activity) {
    }

    @Override
    default void onActivityResumed(Activity activity) {
    }

    @Override
    default void onActivityPaused(Activity activity) {
    }

    @Override
    default void onActivityStopped(Activity activity) {
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    default void onActivityDestroyed(Activity activity) {
    }
}
