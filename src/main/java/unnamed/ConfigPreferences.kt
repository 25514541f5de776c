package unnamed

import android.content.SharedPreferences
import dagger.Lazy
import kotlinx.serialization.json.Json

/**
 * Preferences kept in the app's SharedPreferences, with the app's Json for stored values
 * (AppComponent binding 66).
 */
class ConfigPreferences(
    val preferences: SharedPreferences,
    val json: Lazy<Json>,
)
