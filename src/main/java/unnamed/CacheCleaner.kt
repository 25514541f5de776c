package unnamed

import android.content.Context
import coil3.SingletonImageLoader
import java.io.File
import java.util.Locale
import kotlinx.coroutines.withContext

/**
 * The app's caches as the system settings show them (the `CacheRepository` that
 * `CacheRepositoryLambda` and the settings view model read): Coil's disk cache and the downloaded
 * resources, one directory per [AssetType].
 */
class CacheCleaner(
    val context: Context,
    val dispatchers: AppCoroutineDispatchers,
    val resourceFileStore: ResourceFileStore,
) {
    /** The size of both caches, formatted for display (`0.00MB` after [clearCache]), read on the IO dispatcher. */
    suspend fun calculateCacheSize(): String = withContext(dispatchers.io) {
        val coilCacheSize = SingletonImageLoader.get(context).diskCache?.size ?: 0L
        AppLogger.info("coilCacheSize $coilCacheSize")
        var resourceCacheSize = 0L
        for (type in AssetType.entries) {
            val resourceDir = resourceFileStore.getCacheDir(type)
            val bytes = fileSize(resourceDir)
            AppLogger.info("resourceDir: $resourceDir, size: ${formatSize(bytes)}")
            resourceCacheSize += bytes
        }
        AppLogger.info("resourceCacheSize: $resourceCacheSize")
        formatSize(coilCacheSize + resourceCacheSize)
    }

    /** Empties Coil's disk cache and deletes every resource directory. */
    suspend fun clearCache() = withContext(dispatchers.io) {
        SingletonImageLoader.get(context).diskCache?.clear()
        for (type in AssetType.entries) {
            resourceFileStore.getCacheDir(type).deleteRecursively()
        }
    }

    companion object {
        @JvmStatic
        fun fileSize(file: File): Long =
            if (file.isDirectory) file.listFiles().orEmpty().sumOf { fileSize(it) } else file.length()

        @JvmStatic
        fun formatSize(bytes: Long): String = String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0)
    }
}
