package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.PagingSourceFactory

class PagedGiftViewModel(giftRepository: GiftRepository) : ViewModel() {
    val pagedItems: StateFlow<Any>

    init {
        // Pages of 20 items, with 50 items kept at most.
        val pagingSettings = PagingSettings(false, 20, 0, 20, 50)
        val pageSource = GiftPageSource(15, giftRepository)
        val pager = MicSeatViewModel(PagingSourceFactory(pageSource, null, 3), pagingSettings, null)
        // cachedIn shares the paged data within the view model scope, so collectors after a config
        // change reuse loaded pages.
        pagedItems = AnimationSpec.cachedIn(
            pager.flow,
            viewModelScope
        )
    }
}
