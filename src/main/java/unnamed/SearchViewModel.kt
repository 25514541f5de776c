package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: SkillSource,
    private val dispatcher: BundleWrapper?,
    private val config: ActionScope,
    urlBuilder: UrlBuilder,
    dependency: HistoryStorage,
): ViewModel() {

    /**
     * The state starts with the gift transaction instruction link of the current session, if one
     * exists.
     */
    private val _uiState = MutableStateFlow(SearchUiState(
        searchText = urlBuilder.resolveUrl(
            urlBuilder.currentSession()
                ?.nativeLinkData
                ?.giftTransactionInstructionUrl
        )
    ))

    val uiState = _uiState.asStateFlow()

    /**
     * Buffered so events sent before the screen collects are kept rather than dropped.
     */
    private val events: Channel<Any> = Channel(capacity = Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    /**
     * Each setup step runs in its own coroutine, so a long-running auto search does not block
     * category mapping or initialization.
     */
    init {
        viewModelScope.launch { mapCategories() }

        viewModelScope.launch { dependency.initialize(_uiState) }

        viewModelScope.launch { setupAutoSearch() }
    }

    // The two start-up jobs have no body in any file; they only log.
    private suspend fun mapCategories() {
        AppLogger.debug("mapCategories")
    }

    private suspend fun setupAutoSearch() {
        AppLogger.debug("setupAutoSearch")
    }
}
