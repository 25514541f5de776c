/*
 * Turns a resource key into a local file: the mapper resolves the key's name and download format,
 * the store loads the file, and the name and the possibly null file are wrapped in a
 * CabinDecodedFileSource. refreshResources builds keys from the mapper's current state and fetches
 * them one by one.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.withContext
import unnamed.ResourceKey as ResourceSpec
import unnamed.StickerResourceResolver as DefaultFileKeyMapper
import unnamed.StickerResourceSource as FileKeyMapper

class FileCacheLoader(
    val context: Context,
    val store: ResourceFileStore,
    val requestMapper: FileKeyMapper,
    val options: AppCoroutineDispatchers
) {
    suspend fun fetchFile(request: ResourceSpec): CabinDecodedFileSource {
        // Each method casts requestMapper this way, so a mapper of another type throws
        // ClassCastException.
        val mapper = requestMapper as DefaultFileKeyMapper
        val key = mapper.resolveName(request)
        val downloadRequest = mapper.resolveFormat(request)
        val file: File? = store.loadFile(downloadRequest, key)
        return CabinDecodedFileSource(file, key)
    }

    suspend fun fetchFileOnDispatcher(request: ResourceSpec): CabinDecodedFileSource {
        val mapper = requestMapper as DefaultFileKeyMapper
        val key = mapper.resolveName(request)
        val downloadRequest = mapper.resolveFormat(request)
        // The store's work runs on the store's own dispatcher
        val file: File? = withContext(store.dispatchers.io) {
            // The !! throws NullPointerException when resolveFormat returns null.
            ResourceFetcher(store, key, downloadRequest!!).loadFile()
        }
        return CabinDecodedFileSource(file, key)
    }

    /**
     * Downloads the files of every cabin resource the mapper knows: each entry's animations and
     * effect, and the nine-patch background.
     */
    suspend fun refreshResources() {
        val mapper = requestMapper as DefaultFileKeyMapper
        // The nine-patch key comes first and each resource adds three more, so two resources give
        // seven keys.
        val keys = mutableListOf<ResourceSpec>(NinePatchKey)
        mapper.stateFlow.value?.resources?.forEach {
            keys += AnimationKey(it.id)
            keys += AltAnimationKey(it.id)
            keys += EffectKey(it.id)
        }
        // Keys whose resolved name is empty are skipped; the fetches run one after another and
        // their results are dropped.
        keys.filter { mapper.resolveName(it).isNotEmpty() }.forEach { fetchFile(it) }
    }
}
