package unnamed

import kotlinx.coroutines.flow.asSharedFlow

/**
 * Each index starts one independent job; any index other than 0, 1 or 2 pauses playback.
 */
internal suspend fun RecommendVoiceViewModel.runCase(i: Int) = when (i) {
    0 -> {
        // Collection suspends for as long as the socket's state flow stays open; each connection
        // reloads the list.
        sourceFlow.socketConnections().collect(MessageCollector(this, 0))
    }

    1 -> {
        playerController.events.asSharedFlow().collect(MessageCollector(this, 1))
    }

    2 -> {
        refreshRecommendList()
    }

    else -> {
        playerController.pause()
    }
}
