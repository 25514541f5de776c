package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FeedViewModel(
    private val feedHolder: FeedHolder,
) : BaseViewModel<DefaultFeedState>(
    initialState = DefaultFeedState(
        feedListState = EmptyGiftList,
        showBlockUserConfirmDialog = false,
    )
) {
    init {
        // Launched coroutine failures go to this handler instead of crashing viewModelScope.
        val ceh = FeedCoroutineErrorHandler(this)
        viewModelScope.launch(ceh) { observeFeed() }
    }
}
