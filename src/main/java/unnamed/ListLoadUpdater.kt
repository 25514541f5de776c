package unnamed

import kotlinx.coroutines.flow.update

/**
 * Updates list state by loading data from repository.
 */
class ListLoadUpdater(
    private val variant: Int,
    private val viewModel: ListViewModel
) {
    suspend fun update() {
        // Loading is set before the call; if loading throws, it stays true.
        viewModel.state.update { it.copy(loading = true) }
        val data = when (variant) {
            0 -> viewModel.repository.listItems(viewModel.key)
            else -> viewModel.repository.listEntries(viewModel.key)
        }
        // Loading is cleared and items replaced in one update so observers never see stale items
        // without loading.
        viewModel.state.update { it.copy(loading = false, items = data) }
    }
}
