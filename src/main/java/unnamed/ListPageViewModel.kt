/*
 * Keeps the list page's UI state in a state flow and offers a buffered channel for single-shot
 * events. When it is created, it starts two loading jobs in viewModelScope, so they are cancelled
 * along with the view model. Collectors read state through the read-only view, and resetUiState
 * clears only the loaded flag.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ListPageViewModel(
    val session: BundleWrapper2,
    val dispatcher: ActionScope,
    val source: ChatRepository,
) : ViewModel() {

    val stateFlow = MutableStateFlow(
        ListPageUiState(
            LoadState2.Idle,
            emptyList(),
            false,
            false
        )
    )
    /**
     * A read-only view of stateFlow, so only this class can change the state.
     */
    val eventFlow = stateFlow.asStateFlow()


    val events = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, even when several are collecting.
     */
    val state = events.receiveAsFlow()
    init {

        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { loadPage() }

        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { loadPage(true) }
    }
    /**
     * The two start-up jobs (merged lambdas ViewModelLaunchBlock 19 and FlagLaunchBlock 4) have no
     * body in any file and nothing names the list they load, so they only log.
     */
    private suspend fun loadPage() {
        AppLogger.debug("loadPage")
    }

    private suspend fun loadPage(flag: Boolean) {
        AppLogger.debug("loadPage flag=$flag")
    }

    fun resetUiState() {


        // update retries its copy until no other write lands in between, and it keeps all fields
        // except loaded.
        stateFlow.update { value ->
            value.copy(loaded = false)
        }
    }
}
