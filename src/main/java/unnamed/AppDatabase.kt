package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pk.data.network.response.GiftData
import com.pk.data.network.response.SearchedUser
import com.pk.playone.ui.search.SearchedUserPagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.time.Duration

/**
 * What AppComponent's createMessageDao() and createFileRepository() build. Built by
 * createMessageDao(), it is the room-animation resource manager of PrefetchResourceWorker: a gift's
 * animation is downloaded through [ResourceFileStore] and its file gets an expiration entry, moved
 * forward on every prefetch.
 */
class AppDatabase {
    private var fileStore: ResourceFileStore? = null
    private var expirationDao: ResourceExpirationDao? = null

    constructor(resourceFileStore: ResourceFileStore, resourceExpirationDao: ResourceExpirationDao) {
        fileStore = resourceFileStore
        expirationDao = resourceExpirationDao
    }

    private var apiService: ApiService? = null
    private var dispatcher: CoroutineDispatcher? = null

    /**
     * Built by createFileRepository() for the search view model of ComponentProvider case 79
     * (RoomScopedViewModel), which looks players up through [lookup].
     */
    constructor(apiService: ApiService, dispatcher: CoroutineDispatcher) {
        this.apiService = apiService
        this.dispatcher = dispatcher
    }

    /**
     * The players whose nickname or account matches [keyword], paged from the home search endpoint
     * (the one keyword query ApiService has), 15 a page as the home search asks.
     */
    fun lookup(keyword: String): Flow<PagingData<SearchedUser>> =
        Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
            SearchedUserPagingSource(apiService!!, keyword)
        }.flow.flowOn(dispatcher!!)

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
