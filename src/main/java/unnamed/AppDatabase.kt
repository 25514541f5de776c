package unnamed

import com.pk.data.network.response.GiftData
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.time.Duration

/**
 * What AppComponent's createMessageDao() and createFileRepository() build. Built by
 * createMessageDao(), it is the room-animation resource manager of PrefetchResourceWorker: a gift's
 * animation is downloaded through [ResourceFileStore] and its file gets an expiration entry, moved
 * forward on every prefetch.
 */
class AppDatabase {
    private var fileStore: ResourceFileStore? = null
    private var expirationDao: CacheStore2? = null

    constructor(resourceFileStore: ResourceFileStore, resourceExpirationDao: CacheStore2) {
        fileStore = resourceFileStore
        expirationDao = resourceExpirationDao
    }

    constructor(apiService: ApiService, dispatcher: CoroutineDispatcher)

    suspend fun prefetch(gift: GiftData) {
        val type = gift.animateType.asAnimatedResourceType() ?: return
        fileStore!!.loadFile(type, gift.animateUrl)
        expirationDao!!.saveAndNotify(ResourceFileStore.cacheKey(type, gift.animateUrl), type, System.currentTimeMillis())
    }

    suspend fun remove(gift: GiftData) {
        val type = gift.animateType.asAnimatedResourceType() ?: return
        delete(ResourceFileStore.cacheKey(type, gift.animateUrl), type)
    }

    suspend fun removeExpired(expiry: Duration) {
        val expired = expirationDao!!.findUpdatedBefore(System.currentTimeMillis() - expiry.inWholeMilliseconds)
        expired.forEach { delete(it.fileName, it.resourceType) }
    }

    private suspend fun delete(fileName: String, type: AssetType) {
        fileStore!!.saveFile(type, fileName)
        expirationDao!!.delete(fileName)
    }
}
