package unnamed

import android.content.Context
import coil3.disk.DiskCache
import okio.Path.Companion.toOkioPath

/**
 * Builds the image loader's disk cache in the app's cache folder when the loader first uses it.
 * ServiceFactory4 makes it with kind 2.
 */
class ImageDiskCacheFactory(private val context: Context, private val kind: Int) : () -> DiskCache {
    override fun invoke(): DiskCache =
        DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build()
}
