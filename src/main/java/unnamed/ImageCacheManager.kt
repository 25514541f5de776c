package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The app's local store (the DI graph's LocalStore), over the default preferences.
 */
class ImageCacheManager(
    private val preferences: SharedPreferences,
    private val dispatchers: AppCoroutineDispatchers,
    private val scope: CoroutineScope,
)
