package unnamed

import android.webkit.URLUtil
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Fetches a resource file from the local cache, downloading it when it is missing.
 */
public class ResourceFetcher(
    private val cache: ResourceFileStore,
    private val resourceName: String,
    private val pageKey: AssetType,
) {
    /**
     * Downloads the resource into the cache directory.
     */
    internal suspend fun downloadToCache(): File? {
        val downloader = cache.downloader
        val cacheDirPath = cache.getCacheDir(pageKey).absolutePath
        val cacheFileName = ResourceFileStore.cacheKey(pageKey, resourceName)
        AppLogger.debug("\u2b07\ufe0f download $cacheFileName")
        // The download runs in the downloader's own scope, not as a child of the caller, so
        // cancelling or timing out the caller stops only this await, not the download.
        return downloader.scope.async {
            downloader.download(resourceName, cacheDirPath, cacheFileName)
        }.await()
    }

    /**
     * [downloadToCache] with a 2-minute timeout.
     */
    private suspend fun withTimeoutFetch(): File? =
        withTimeout(120.seconds) {
            downloadToCache()
        }

    /**
     * Returns the cached resource file if it exists; otherwise starts the
     * download and returns null.
     */
    public suspend fun loadFile(): File? {
        val cacheFileName = ResourceFileStore.cacheKey(pageKey, resourceName)
        val file = File(cache.getCacheDir(pageKey), cacheFileName)
        return if (file.exists()) file
        else {
            // Null here means the file was missing at the check; this call never returns the
            // downloaded file.
            cache.downloadToCache(pageKey, resourceName)
            null
        }
    }

    /**
     * Returns the cached resource file if it exists, downloading it first
     * if necessary.
     */
    public suspend fun getResourceFile(): File? {
        AppLogger.debug("getResourceFile $pageKey, $resourceName")
        // Invalid names return null before any cache path is built or download starts.
        if (!resourceName.isValidResourceName()) return null
        val cacheFileName = ResourceFileStore.cacheKey(pageKey, resourceName)
        val file = File(cache.getCacheDir(pageKey), cacheFileName)
        // Only the fetch moves to the cache dispatcher; the existence check runs on the caller's
        // context.
        return if (file.exists()) file else withContext(cache.dispatchers.io) { withTimeoutFetch() }
    }
}

/**
 * A resource name is the url the resource is downloaded from.
 */
internal fun String.isValidResourceName(): Boolean = URLUtil.isValidUrl(this)
