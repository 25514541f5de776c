package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The body of [ResourceFileStore.downloadToCache] (case 28 of the merged `SuspendLambdaCases`):
 * downloads [url] into the cache folder of [options] and waits for it.
 */
class ResourceDownloadCoroutine(
    private val store: ResourceFileStore,
    private val options: AssetType,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResourceFetcher(store, url, options).downloadToCache()
    }
}
