/*
 * Turns a single app component on or off through the PackageManager after reading its current
 * setting. The write passes DONT_KILL_APP, and any exception during the read or the write is
 * caught, so callers get no return value or exception telling them whether the change took effect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Helper for enabling and disabling components of an Android application. The change is skipped
 * when the component already has the requested state.
 */
public abstract class ComponentEnablerHelper {
    public static final String TAG = lk8.j("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> klass, boolean enabled) {
        try {
            int state =
                    context
                            .getPackageManager()
                            .getComponentEnabledSetting(new ComponentName(context, klass.getName()));

            // This test reduces to whether the state is COMPONENT_ENABLED_STATE_ENABLED. A
            // component in the default or disabled state counts as not enabled, so a request to
            // disable it is skipped and a request to enable it is applied.
            if (enabled
                    == (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    && state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)) {
                lk8.g().d(TAG, "Skipping component enablement for " + klass.getName());
                return;
            }

            context
                    .getPackageManager()
                    .setComponentEnabledSetting(
                            new ComponentName(context, klass.getName()),
                            (enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED),
                            PackageManager.DONT_KILL_APP
                    );

            lk8.g().d(TAG, klass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            // The stack trace reaches Log.d only when lk8.g().a is at or below Log.DEBUG;
            // otherwise the failure leaves no trace.
            if (lk8.g().a <= Log.DEBUG) {
                Log.d(TAG, klass.getName() + "could not be " + (enabled ? "enabled" : "disabled"), e);
            }
        }
    }
}
