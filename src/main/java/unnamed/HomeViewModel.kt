/*
 * Exposes two paged flows from the same ContentLoader, both cached in viewModelScope so collectors
 * share loaded pages.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

class HomeViewModel(
    savedStateHandle : ContentLoader
) :  ViewModel() {
    val strings = savedStateHandle.pagedFlow().cachedIn(viewModelScope)

    /**
     * Loads 20 items per page and prefetches within 20 of an edge. It keeps at most 60 items,
     * dropping far pages. Paging needs maxSize of at least pageSize plus twice prefetchDistance,
     * which here is exactly 60.
     */
    val items = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = 60,
        )
    ) { ContentPagingSource(savedStateHandle) }.flow.cachedIn(viewModelScope)
}
