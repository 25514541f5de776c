package unnamed

/**
 * The search screen's state (binding 39): whether it is loading, and the text in the search box.
 * Its error handler (Messenger2 5) puts loadState back to Idle.
 */
data class SearchUiState(
    val loadState: LoadState2 = LoadState2.Idle,
    val searchText: String = "",
)
