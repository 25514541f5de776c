/*
 * Keeps a SharedPreferences instance as a public property; the class has no body.
 */
package unnamed

import android.content.SharedPreferences

class MessageSettingsStore(
    val preferences: SharedPreferences,
)
