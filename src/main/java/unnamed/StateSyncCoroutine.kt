package unnamed

import kotlinx.coroutines.flow.update

// kind 0 loads the current user, 1 follows the frames, any other value follows the vehicles.
internal suspend fun DecorationCenterViewModel.syncStates(kind: Int) {
    // Each call collects only one source; frames use index 0 and vehicles index 1 in both flow and
    // collector.
    when (kind) {
        0 -> {
            val userMe = userRepository.source.fetchMe()
            _uiState.update { it.copy(userMe = userMe) }
        }
        1 -> collectFlow(
            DecorationItemsFlow(toItemFlow(sources.frames), this, 0),
            DecorationItemsCollector(this, null, 0)
        )
        else -> collectFlow(
            DecorationItemsFlow(toItemFlow(sources.vehicles), this, 1),
            DecorationItemsCollector(this, null, 1)
        )
    }
}
