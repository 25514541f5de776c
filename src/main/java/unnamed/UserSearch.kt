package unnamed

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.pk.data.network.response.CouponTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The search box of the block list: what is typed, and the keyword last searched. */
data class SearchState(val input: String, val keyword: String?) {
    /** A search is running while something is typed and its first page is loading. */
    fun isSyncing(results: LazyPagingItems<*>): Boolean = input.isNotEmpty() && results.loadState.refresh is LoadState.Loading
}

/**
 * The block list's search: [search] looks for the typed keyword; clearing the box ends the search.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class UserSearch(scope: CoroutineScope, private val source: (String) -> Flow<PagingData<CouponTarget>>) {
    val state = MutableStateFlow(SearchState("", null))

    fun onInputChange(text: String) {
        state.update { if (text.isEmpty()) SearchState("", null) else it.copy(input = text) }
    }

    fun search() {
        state.update { it.copy(keyword = it.input.trim().ifEmpty { null }) }
    }

    val output: Flow<PagingData<CouponTarget>> = state.map { it.keyword }.distinctUntilChanged()
        .flatMapLatest { keyword -> if (keyword == null) flowOf(PagingData.empty()) else source(keyword) }
        .cachedIn(scope)
}
