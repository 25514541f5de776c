package unnamed

/**
 * The gift transaction search's state (binding 39, between the listing and the global chat groups
 * in the bindings' order): whether it is loading, and its text, which starts as the config's gift
 * transaction instruction link. Its error handler (Messenger2 5) puts loadState back to Idle.
 */
data class SearchUiState(
    val loadState: LoadState2 = LoadState2.Idle,
    val searchText: String = "",
)
