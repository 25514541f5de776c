/*
 * Deletes a named SharedPreferences file through the context and returns the platform's success
 * result.
 */
package unnamed;

import android.content.Context;

public abstract class PreferenceUtils {
    public static final boolean deleteSharedPrefs(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
