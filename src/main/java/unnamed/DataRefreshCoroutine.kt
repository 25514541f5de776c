/*
 * Copies every value the config flow emits into the cache's settings, or returns only the first
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.first

class DataRefreshCoroutine(
    private val cache: SessionSettingsCache
) {
    suspend fun runFirst() {
        cache.configFetcher.data
            .collect { cache.cachedSettings.set(it) }
    }

    suspend fun runSecond(): Any? {
        val data =
            cache.configFetcher.data
        return data.first()
    }
}
