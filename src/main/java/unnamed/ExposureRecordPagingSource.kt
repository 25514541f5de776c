package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The player's powerful exposure records, page by page. Pages start at 1.
 */
class ExposureRecordPagingSource(private val source: MultiRoleHolder) : PagingSource<Int, TimedItem>() {

    // Only the first page waits a little before it is returned.
    private fun delayFor(page: Int): Duration =
        if (page == 1) 300L.milliseconds else Duration.ZERO

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TimedItem> {
        return try {
            val page = params.key ?: 1
            val pageSize = params.loadSize
            @Suppress("UNCHECKED_CAST")
            val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                source.getPowerfulExposureRecord(
                    page = page,
                    pageSize = pageSize,
                )
            } as List<NetworkPowerfulExposureRecord>
            // Every record is mapped and none are dropped, so the data size always equals the
            // result size here.
            LoadResult.Page(
                data = result.map { it.toExposureItem() },
                prevKey = null,
                nextKey = if (result.size < pageSize) null else page + 1,
            )
        } catch (e: Exception) {
            AppLogger.warn(e)
            LoadResult.Error(e)
        }
    }

    /** No refresh key is offered: a refresh starts again from page 1. */
    override fun getRefreshKey(state: PagingState<Int, TimedItem>): Int? = null
}
