package unnamed

import android.graphics.Bitmap

/**
 * Loads an image ahead of use; the callback gets its bitmap, or null when there is none.
 */
interface ImagePrefetch {
    suspend fun prefetch(url: String?, callback: (Bitmap?) -> Unit)
}

typealias ImagePrefetcher = ImagePrefetch
