package unnamed

import androidx.lifecycle.ViewModel

class ScreenViewModel(
    val repository: MediaPicker
): ViewModel() {

    val mutableState = MutableStateFlow(BlocklistUiState(canLoadMore = false))
    val state = mutableState.asStateFlow()

    /**
     * Buffered so sends don't suspend while no collector is active.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)

    val events = eventChannel.receiveAsFlow()

    val eventsCollector = EventCollector2(viewModelScope, this, 0)

    /**
     * Starts at the NONE marker so combined flows can tell nothing has been set yet.
     */
    val emptyState = MutableStateFlow<Any?>(SentinelValues.NONE)

    val resultsFlow = run {
        val config = repository.config as PagingSettings
        val query = RepositoryQuery(24, repository, "")
        val pagedFlow = PagedSource(SourceFactory(query, null, 3), config, null).flow
            .cacheIn(viewModelScope)
        CombinedFlow(pagedFlow, emptyState, ScreenCombineTransform(3, 0, null), 1)
    }

    val filteredFlow = CombinedFlow(eventsCollector.output, emptyState, ScreenCombineTransform(3, 1, null), 1)
}
