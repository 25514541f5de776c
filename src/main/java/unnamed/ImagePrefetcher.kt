package unnamed

import android.graphics.Bitmap

/**
 * What ImageFetcher (AppComponent binding 59) is handed out as, to the notification worker and
 * the room services (their ImagePrefetch): loads an image ahead of use; the callback gets its
 * bitmap, or null when there is none.
 */
interface ImagePrefetcher {
    suspend fun prefetch(url: String?, callback: (Bitmap?) -> Unit)
}
