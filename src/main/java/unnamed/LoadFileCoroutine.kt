package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The body of [ResourceFileStore.loadFile]: the cached file of [source], downloaded first when it
 * is missing.
 */
class LoadFileCoroutine(
    private val options: AssetType,
    private val source: String,
    private val store: ResourceFileStore,
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? =
        ResourceFetcher(store, source, options).getResourceFile()
}
