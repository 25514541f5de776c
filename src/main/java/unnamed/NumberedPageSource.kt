package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages (from 1) of the list that load gives for a page and its size; a full page means another
 * may follow, and a failure is the page's error. Refreshing starts again from page 1.
 */
class NumberedPageSource<T : Any>(private val load: suspend (page: Int, size: Int) -> List<T>) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return runCatching { load(page, params.loadSize) }.fold(
            onSuccess = { LoadResult.Page(it, null, if (it.size >= params.loadSize) page + 1 else null) },
            onFailure = { LoadResult.Error(it) },
        )
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
