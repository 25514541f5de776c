package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The bag gift catalog's pages (`PageFetcher`'s kind 1, which the catalog's page factory built on
 * its repository): page numbers from 1, the next page asked for while a page comes back full.
 */
class BagGiftCatalogPagingSource(private val source: ValueLoader) : PagingSource<Int, BagGiftCatalogCardData>() {

    // Only the first page waits a little before it is returned.
    private fun delayFor(page: Int): Duration =
        if (page == 1) 300L.milliseconds else Duration.ZERO

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BagGiftCatalogCardData> {
        // A missing key means the first load, so paging starts at page 1, not 0.
        val page = params.key ?: 1
        val pageSize = params.loadSize
        return try {
            @Suppress("UNCHECKED_CAST")
            val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                source.getRecvGifts(page = page, pageSize = pageSize)
            } as List<BagGiftCatalogCardData>
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.size < pageSize) null else page + 1,
            )
        } catch (e: Exception) {
            AppLogger.error(e)
            LoadResult.Error(e)
        }
    }

    /** No refresh key is offered, so a refresh starts again from page 1. */
    override fun getRefreshKey(state: PagingState<Int, BagGiftCatalogCardData>): Int? = null
}
