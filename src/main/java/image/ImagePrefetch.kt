package image

import android.content.Context
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap

/** Loads an image ahead of its use, handing the bitmap to a callback once it is loaded. */
class ImagePrefetch(private val context: Context) {
    fun prefetch(url: String, onLoaded: (Bitmap) -> Unit) {
        if (url.isEmpty()) return
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(onSuccess = { image -> onLoaded(image.toBitmap()) })
            .build()
        SingletonImageLoader.get(context).enqueue(request)
    }
}
