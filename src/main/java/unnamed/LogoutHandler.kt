/*
 * Bundles six dependencies, among them the Room database, shared preferences and coroutine
 * dispatchers, as public read-only properties with no behavior of its own.
 */
package unnamed

import android.content.SharedPreferences
import com.pk.data.db.AppRoomDatabase

class LogoutHandler(
    val configRepository: ConfigRepository,
    val cacheCleaner: CacheCleaner,
    val resourceFileStore: ResourceFileStore,
    val database: AppRoomDatabase,
    val preferences: SharedPreferences,
    val dispatchers: AppCoroutineDispatchers,
)
