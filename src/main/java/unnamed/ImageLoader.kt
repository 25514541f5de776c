/*
 * Turns an image request into a suspending call: loadInto builds a request that loads the URI into
 * the ImageView, enqueues it and suspends until the listener or end callback resumes the
 * continuation. Cancelling the coroutine runs CancelHandler with the view.
 */
package unnamed

import android.net.Uri
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class ImageLoader {
    companion object {
        @JvmField
        val extraKey = ExtrasKey(null)

        @JvmStatic
        suspend fun loadInto(
            imageView: ImageView,
            uri: Uri,
            crossfade: Boolean,
            callSize: Int
        ) {
            suspendCancellableCoroutine<Unit> { cont ->
                val imageLoader = ImageLoaders.get(imageView.context)
                val builder = ConfigBuilder2(imageView.context)
                builder.data = uri
                builder.target = ImageViewTarget(imageView)
                builder.listener = LoadResultListener(cont, imageView, crossfade)
                // -1 is passed through unchanged, any other value is reduced by one and kept non-negative
                var repeatCount = -1
                if (callSize != -1) {
                    repeatCount = callSize - 1
                    if (repeatCount < 0) {
                        repeatCount = 0
                    }
                }
                RequestExtras.setRepeatCount(builder, repeatCount)
                builder.extrasBuilder().set(RequestExtras.endCallbackKey, ContinuationResumer(cont, 1))

                imageLoader.enqueue(builder.build())
                cont.invokeOnCancellation(CancelHandler(20, imageView))
            }
        }
    }
}
