/*
 * Loads one-based pages of gift wall items for a time range from the rank repository. It gives no
 * refresh key, so a refresh restarts at page 1.
 */
package unnamed

import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.model.TimeRange
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class GiftWallPageLoader(
    private val range: TimeRange,
    private val repository: RankRepositoryImpl,
    private val source: String,
    private val mode: Int
) : PagingSource2<GiftWallItemData>() {
    override fun getRefreshKey(state: PagingSnapshot): Int? = null

    override suspend fun loadPage(params: KeyProvider): Any? {
        return try {
            val page = params.key ?: 1
            val perPage = params.loadSize
            // Only the first page waits for the minimum delay
            val minDelay = if (page == 1) 300L.milliseconds else Duration.ZERO
            val result = RetryUtils.runWithOptionalTimeout(
                minDelay,
                GiftWallFetchTask(page, perPage, null, range, repository, source, if (mode == 0) 0 else 1),
            )

            val data = result.mapNotNull { it.toGiftWallItemData() }
            // A full page means more may follow. With loadSize 20, a page of 20 results gives
            // nextKey page+1, while 15 results end the paging.
            val nextKey = if (result.size >= perPage) page + 1 else null
            PagedResult(data, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            // Any exception becomes a load error instead of propagating.
            AppLogger.toLoadError(e, e)
        }
    }
}
