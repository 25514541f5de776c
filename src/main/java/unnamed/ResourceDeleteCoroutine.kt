package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The body of [ResourceFileStore.saveFile]: deletes
 * [filePath] from the cache folder of [options].
 */
class ResourceDeleteCoroutine(
    private val repository: ResourceFileStore,
    private val options: AssetType,
    private val filePath: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resolves the file under the cache folder for these options. A missing file is
        // not an error. A failed delete is logged instead of being thrown here.
        val targetFile = File(repository.getCacheDir(options), filePath)
        if (targetFile.exists()) {
            AppLogger.debug("delete resource file " + targetFile.absolutePath)
            val deleteResult = runCatching {
                targetFile.delete()
            }
            deleteResult.onFailure { AppLogger.error(it, "delete file ${targetFile.absolutePath} failed") }
        }
    }
}
