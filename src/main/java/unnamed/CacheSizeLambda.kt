/*
 * Runs one of four bodies for AppStartViewModel. Case 0 hands every emitted preferences state to
 * onPreferencesChanged. Cases 1 and 2 read or clear the cache on the repository's IO dispatcher
 * and then write cacheSize into uiStateFlow. Any other index loads image cache state into
 * uiStateFlow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Coroutine bodies launched by AppStartViewModel; caseIndex selects which one runs.
class CacheSizeLambda(
    private val owner: AppStartViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = owner
        when (caseIndex) {
        0 -> {

                owner.preferences.state.collect { owner.onPreferencesChanged(it) }
        }
        1 -> {


                val cache = owner.cacheRepository
                // The size is read on the IO dispatcher, logged, and stored as-is in cacheSize.
                withContext(cache.dispatchers.io) { cache.readCacheSize() }.let { size ->
                    AppLogger.debug("cacheSize $size")
                    owner.uiStateFlow.update { it.copy(cacheSize = size) }
                }
        }
        2 -> {

                val cache = owner.cacheRepository
                withContext(cache.dispatchers.io) { cache.clearCache() }

                // After clearing, cacheSize gets a fixed zero label instead of being read again.
                owner.uiStateFlow.update { it.copy(cacheSize = "0.00MB") }
        }
        else -> {

                val manager = owner.imageCacheManager
                val imageCache = withContext(manager.dispatchers.io) { manager.loadState() }
                owner.uiStateFlow.update { it.copy(imageCache = imageCache) }

        }
    } }
}
