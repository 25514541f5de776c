package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ImageFetcher(private val dispatchers: AppCoroutineDispatchers, private val settings: IpAndUploadApi, private val context: Context) : ImagePrefetcher {

    /**
     * Suspends until the loader callback resumes the continuation; a null or empty url resumes at
     * once with no request.
     */
    suspend fun fetchImage(url: String?) {
        suspendCancellableCoroutine<Unit> { cont ->
            Logger5.debug("url $url")
            if (url != null && url.isNotEmpty()) {
                val loader = rfe.a(context)
                val disposable = loader.a(xa7(context).also {
                    it.c = url
                    it.e = MultiRoleHolder2(url, cont, url, cont, 22)
                }.a())
                // Cancelling the caller disposes the pending load.
                cont.invokeOnCancellation(CancellationLambda(21, disposable))
            } else {
                Logger5.warn("url null, ignore")
                cont.resumeWith(Result.success(Unit))
            }
        }
    }

    suspend fun fetchImageWithCallback(url: String?, callback: (Any?) -> Unit) {
        // Null or empty url invokes the callback with null and never switches to the io
        // dispatcher.
        if (url == null || url.isEmpty()) {
            Logger5.warn("url null, ignore")
            callback.invoke(null)
            return
        }
        withContext(dispatchers.io, multiCoroutineLambda(this, url, callback, null, 9))
    }
}
