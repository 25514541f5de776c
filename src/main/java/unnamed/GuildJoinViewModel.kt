package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GuildJoinViewModel(
    val repository: GuildRepository,
    errorReporter: ErrorReporter,
) : ViewModel() {

    /**
     * The UI starts from GuildListUiState(false, null).
     */
    val _uiState = MutableStateFlow(GuildListUiState(false, null))

    val uiState = _uiState.asStateFlow()

    /**
     * A buffered channel lets events be sent before a collector attaches; receiveAsFlow hands each
     * event to one collector only.
     */
    val joinEvents = Channel<GuildJoinEvent>(Channel.BUFFERED)

    val eventFlow = joinEvents.receiveAsFlow()

    val joinDelegate = ViewModelErrorHandler(this, errorReporter)

    val pagedData: PagedDataSource

    init {
        // Paging parameters are passed by position, with 20 appearing twice and 50 last.
        val pageConfig = PageConfig(false, 20, 0, 20, 50)
        val pagingSource = GuildPagingSource(repository, 0)
        // Caching in viewModelScope shares one paging stream across collectors and ends it when
        // the view model is cleared.
        val pagingFlow = PagingFlows.cached(
            PageFlowBuilder(SourceFactoryLambda(pagingSource, null, 3), pageConfig, null).flow,
            viewModelScope,
        )
        val localState = repository.localState.asStateFlow()
        // Retry settings are 3 and 8, passed by position.
        val retryConfig = RetryConfig(3, 8, null)
        pagedData = PagedDataSource(pagingFlow, localState, retryConfig, 1)
    }

    fun joinGuild(guildId: String) {
        AppLogger.debug("applyToJoinGuild guildId: $guildId")
        // Failures of the join request go to joinDelegate, which gets the errorReporter.
        viewModelScope.launch(joinDelegate) {
            repository.applyToJoinGuild(guildId)
        }
    }
}
