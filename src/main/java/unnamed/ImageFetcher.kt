/*
 * Loads images through Coil's singleton loader in two ways. fetchImage suspends until a queued
 * request ends, whether it succeeds or fails. prefetch runs a request on the IO dispatcher and
 * hands the resulting bitmap, or null, to a callback. Null or empty URLs are logged and skipped at
 * once.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AppLogger as Logger5

class ImageFetcher(private val dispatchers: AppCoroutineDispatchers, private val settings: IpAndUploadApi, private val context: Context) : ImagePrefetcher {

    /**
     * Resumes with Unit on error as well, so callers wait only for the request to end and learn
     * nothing of its outcome.
     */
    suspend fun fetchImage(url: String?) {
        suspendCancellableCoroutine<Unit> { cont ->
            Logger5.debug("url $url")
            if (url != null && url.isNotEmpty()) {
                val loader = SingletonImageLoader.get(context)
                val disposable = loader.enqueue(ImageRequest.Builder(context).data(url).listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) = cont.resume(Unit)
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) = cont.resume(Unit)
                }).build())
                // Cancelling the waiting coroutine disposes the queued request.
                cont.invokeOnCancellation { disposable.dispose() }
            } else {
                Logger5.warn("url null, ignore")
                cont.resumeWith(Result.success(Unit))
            }
        }
    }

    override suspend fun prefetch(url: String?, callback: (Bitmap?) -> Unit) {
        if (url == null || url.isEmpty()) {
            Logger5.warn("url null, ignore")
            // The callback still runs, with null, for a null or empty URL.
            callback.invoke(null)
            return
        }
        withContext(dispatchers.io) {
            val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).build())
            // Any result other than SuccessResult gives the callback null.
            callback.invoke((result as? SuccessResult)?.image?.toBitmap())
        }
    }
}
