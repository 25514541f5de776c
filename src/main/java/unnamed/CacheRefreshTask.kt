package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Suspend work run for [ProductViewModel]; [variant] selects which job runs.
 */
internal class CacheRefreshTask(
    private val owner: ProductViewModel,
    private val variant: Int,
) {
    /**
     * Each call does one job chosen by variant; any value other than 0, 1 or 2 takes the gift tab
     * path.
     */
    suspend fun run() {
        when (variant) {
            0 -> {
                owner.resources.loadAll()
            }
            // Variant 1 reuses variant 0 inside onStart, so loadAll runs before the first state is
            // collected.
            1 -> {
                // Loads resources when collection starts, then mirrors their state into the UI state
                owner.resources.observeState()
                    .onStart { CacheRefreshTask(owner, 0).run() }
                    .collect { vs -> owner.uiState.update { state -> state.copy(resources = vs) } }
            }
            2 -> {
                // Suspends for as long as the settings flow emits; each value replaces the editor
                // state.
                owner.settings.flow.collect { s -> owner.uiState.update { it.copy(editor = s) } }
            }
            else -> {
                // Marks loading, waits, then stores the fetched map and clears the loading flag
                owner.uiState.update { it.copy(giftTabLoading = true) }
                // Loading stays true for at least this delay, even if the fetch would return at
                // once.
                delay(ModifierAspectRatio.DEFAULT_DELAY)
                val tabs = owner.analytics.invoke()
                owner.uiState.update { it.copy(giftTabMap = tabs, giftTabLoading = false) }
            }
        }
    }
}
