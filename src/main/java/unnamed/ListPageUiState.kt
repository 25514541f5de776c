package unnamed

/**
 * ListPageViewModel's state: how far the load has come, the items, whether it is refreshing, and
 * whether the page has been loaded (resetUiState clears only that).
 */
data class ListPageUiState(
    val loadState: LoadState2,
    val items: List<Any>,
    val isRefreshing: Boolean,
    val loaded: Boolean,
)
