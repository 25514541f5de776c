package unnamed;

import android.content.SharedPreferences;

/**
 * Writes a Boolean, Long or String under a key; a null value removes the key.
 */
public abstract class PreferenceUtils2 {
    public static void put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null || value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }
}
