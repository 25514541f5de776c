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
        // Loading is set before the call; if loading throws, it is cleared before rethrowing.
        viewModel.state.update { it.copy(loading = true) }
        val data = try {
            when (variant) {
                0 -> viewModel.repository.listItems(viewModel.key)
                else -> viewModel.repository.listEntries(viewModel.key)
            }
        } catch (e: Throwable) {
            viewModel.state.update { it.copy(loading = false) }
            throw e
        }
        // Loading is cleared and items replaced in one update so observers never see stale items
        // without loading.
        viewModel.state.update { it.copy(loading = false, items = data) }
    }
}
