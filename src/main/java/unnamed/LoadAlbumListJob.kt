/*
 * Runs one of two suspend jobs against SettingsViewModel state, with isLoading set around the
 * work. Type 0 reloads the room's entries and stores them with a matching plan count. Any other
 * type sends the current plan's host price, performer price and name to the repository, then emits
 * MemberPlanSaved.
 */
package unnamed

import kotlinx.coroutines.flow.update

class LoadAlbumListJob(stateFlow: SettingsViewModel, val type: Int) {
    val presenter = stateFlow
    suspend fun run() {
        val stateFlow = presenter.stateFlow
        when (type) {
            0 -> {
                stateFlow.update { it.copy(isLoading = true) }
                val entries = presenter.repository.findEntry(presenter.roomId, presenter.initialArgs.id)
                // latestPlan is rebuilt from the new entry count, so three entries pass 3 to
                // ImageItem.withCount.
                stateFlow.update { it.copy(isLoading = false, latestPlan = ImageItem.withCount(entries.size, it.latestPlan), entryList = entries) }
            }
            else -> {
                stateFlow.update { it.copy(isLoading = true) }
                // Price text that is not a number becomes null from toIntOrNull before orZero is
                // applied.
                presenter.repository.sendRange(presenter.getCurrentPlan().hostPriceState.currentValue().second.toString().toIntOrNull().orZero(), presenter.getCurrentPlan().performerPriceState.currentValue().second.toString().toIntOrNull().orZero(), presenter.roomId, presenter.initialArgs.id, presenter.getCurrentPlan().nameState.currentValue().second.toString())
                presenter.sendEvent(MemberPlanSaved)
                stateFlow.update { it.copy(isLoading = false) }
            }
        }
    }
}
