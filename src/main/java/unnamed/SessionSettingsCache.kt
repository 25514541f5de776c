/*
 * Keeps session settings in an atomic reference. A coroutine starts filling it at construction,
 * and the settings getter loads them synchronously when it is still empty. Expiry is judged from
 * the cached update time and duration, and updates go through the config fetcher.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionSettingsCache(private val coroutineContext: CoroutineContext, private val timeSource: TimestampProvider, private val configFetcher: ConfigFetcher) {

    private val cachedSettings = AtomicReference<SessionConfigs>()

    init {
        // Starts a background task on the given context as soon as the cache is built.
        CoroutineScope(coroutineContext).launch(block = SettingsCacheTask(this, null, 0))
    }

    /**
     * Blocks the calling thread while loading when nothing is cached. A compare-and-set makes the
     * first published value win, and any later load is dropped.
     */
    val settings: SessionConfigs
        get() {
            if (cachedSettings.get() == null) {
                val reference = cachedSettings
                // Load synchronously and publish only if no other thread has done so yet
                val loaded = runBlocking(EmptyCoroutineContext, SettingsCacheTask(this, null, 1))

                while (!reference.compareAndSet(null, loaded)) {
                    if (reference.get() != null) break
                }
            }
            return cachedSettings.get()
        }

    /**
     * Missing either value counts as expired. Updated at 1000 s with a duration of 3600 s, the
     * cache is expired from 4600 s on, since the check uses >=.
     */
    fun isCacheExpired(): Boolean {
        val cacheUpdateTime = settings.cacheUpdatedTimeSeconds
        val cacheDuration = settings.cacheDurationSeconds

        when {
            cacheUpdateTime == null || cacheDuration == null -> {
                return true
            }

            (timeSource.now().seconds - cacheUpdateTime) >= cacheDuration -> {
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * An IOException from the fetcher is only logged as a warning, and other exceptions propagate
     * to the caller.
     */
    suspend fun updateSettings(sessionConfigs: SessionConfigs) {
        try {
            configFetcher.update(ConfigUpdateBlock(sessionConfigs, null, 24))
        } catch (e: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
