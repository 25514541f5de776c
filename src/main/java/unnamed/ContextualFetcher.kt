package unnamed

import android.content.Context

class ContextualFetcher(
    private val sources: AppCoroutineDispatchers,
    private val store: IpAndUploadApi,
    private val context: Context
) {
    /**
     * Posts s through context on sources.io and returns the String result.
     */
    suspend fun fetchData(s: String) = sources.io.runInContext {
        context.postDataAs<String>(s)
    }
}
