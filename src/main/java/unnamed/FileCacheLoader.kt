package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.withContext

class FileCacheLoader(
    val context: Context,
    val store: ResourceFileStore,
    val requestMapper: FileKeyMapper,
    val options: CoroutineScope3
) {
    /**
     * Works only with a DefaultFileKeyMapper; any other mapper makes the cast throw
     * ClassCastException.
     */
    suspend fun fetchFile(request: ResourceSpec): CabinDecodedFileSource {
        val mapper = requestMapper as DefaultFileKeyMapper
        val key = mapper.cacheKey(request)
        val downloadRequest = mapper.toDownloadRequest(request)
        val file: File = store.downloadToCache(downloadRequest, key)
        return CabinDecodedFileSource(file, key)
    }

    /**
     * Same cast rule as fetchFile; the same cache key names the stored file and the returned
     * source.
     */
    suspend fun fetchFileOnDispatcher(request: ResourceSpec): CabinDecodedFileSource {
        val mapper = requestMapper as DefaultFileKeyMapper
        val key = mapper.cacheKey(request)
        val downloadRequest = mapper.toDownloadRequest(request)
        // The store's work runs on the store's own dispatcher
        val file: File = withContext(store.dispatchers.io) {
            store.saveToFile(downloadRequest, key)
        }
        return CabinDecodedFileSource(file, key)
    }
}
