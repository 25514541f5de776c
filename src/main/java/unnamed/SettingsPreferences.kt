package unnamed

import android.content.SharedPreferences

/**
 * Settings kept in the app's SharedPreferences (AppComponent binding 80).
 */
class SettingsPreferences(val preferences: SharedPreferences)
