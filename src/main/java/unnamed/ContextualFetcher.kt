package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

class ContextualFetcher(
    private val sources: AppCoroutineDispatchers,
    private val store: IpAndUploadApi,
    private val context: Context
) {
    /**
     * Downloads s through store on sources.io and returns the body as a String.
     */
    suspend fun fetchData(s: String) = withContext(sources.io) {
        store.download(s).body()?.string()
    }

    /**
     * Downloads s through store on sources.io and returns the body's bytes.
     */
    suspend fun fetchBytes(s: String) = withContext(sources.io) {
        store.download(s).body()?.bytes()
    }
}
