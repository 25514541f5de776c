package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Pages the results for the current [query], the current pages cached in [scope] (the view
 * model's): an empty query skips the lookup and shows one empty page that has reached its end, so
 * nothing loads; any other goes to [resolve].
 */
abstract class Refresher<T : Any>(val scope: CoroutineScope) {
    val query = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val results: Flow<PagingData<T>> = query.flatMapLatest { keyword ->
        val pages = if (keyword.isEmpty()) {
            val idle = LoadState.NotLoading(false)
            flowOf(PagingData.empty<T>(LoadStates(idle, idle, LoadState.NotLoading(true))))
        } else {
            resolve(keyword)
        }
        pages
    }.cachedIn(scope)

    abstract fun resolve(query: String): Flow<PagingData<T>>
}
