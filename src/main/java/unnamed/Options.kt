package unnamed

import android.content.Context

/**
 * Per-request options used when loading an image.
 */
data class Options(
    val context: Context,
    val size: ImageSize,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras
)
