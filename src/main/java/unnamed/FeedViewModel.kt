package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FeedViewModel(
    private val feedHolder: FeedRepository,
) : BaseViewModel<DefaultFeedState>(
    initialState = DefaultFeedState(
        feedListState = emptyList(),
        showBlockUserConfirmDialog = false,
    )
) {
    init {
        // Launched coroutine failures go to this handler instead of crashing viewModelScope.
        val ceh = FeedCoroutineErrorHandler(this)
        viewModelScope.launch(ceh) { observeFeed() }
    }

    /** The start-up job: no file holds its body, so it only logs. */
    private suspend fun observeFeed() {
        AppLogger.debug("observeFeed")
    }
}
