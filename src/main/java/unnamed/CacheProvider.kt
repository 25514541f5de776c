package unnamed

import android.content.SharedPreferences
import dagger.Lazy

/**
 * The preferences holder that AppComponent.createPreferencesHolder() fills: the default
 * preferences and the JSON format, resolved when first needed.
 */
class CacheProvider {
    lateinit var preferences: SharedPreferences
    lateinit var jsonFormatLazy: Lazy<*>
}
