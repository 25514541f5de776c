package unnamed

import androidx.lifecycle.ViewModel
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
    dependency: ViewModelDependency,
): ViewModel() {

    /**
     * The search box starts with the link of the current session, if one exists.
     */
    private val _uiState = MutableStateFlow(SearchUiState(
        searchText = urlBuilder.resolveUrl(
            urlBuilder.currentSession()
                ?.nativeLinkData
                ?.link
        )
    ))

    val uiState = _uiState.asStateFlow()

    /**
     * Buffered so events sent before the screen collects are kept rather than dropped.
     */
    private val events: Channel<Action> = Channel(capacity = Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    /**
     * Each setup step runs in its own coroutine, so a long-running auto search does not block
     * category mapping or initialization.
     */
    init {
        viewModelCoroutineScope().launch { mapCategories() }

        viewModelCoroutineScope().launch { dependency.initialize(_uiState) }

        viewModelCoroutineScope().launch { setupAutoSearch() }
    }
}
