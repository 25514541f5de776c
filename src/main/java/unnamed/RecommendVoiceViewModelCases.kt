package unnamed

import kotlinx.coroutines.flow.asSharedFlow

/**
 * Each index starts one independent job; any index other than 0, 1 or 2 pauses playback.
 */
internal suspend fun RecommendVoiceViewModel.runCase(i: Int) = when (i) {
    0 -> {
        val messages = ei5.c(
            (chatMessageSocket.source as ChatMessageSource).messages,
            SocketTransformLambda(3, 8, null)
        )
        // Collection suspends for as long as the message flow stays open.
        nh5(SocketStepLambda(2, 9, null), messages).collect(RecommendVoiceCollector(this, 0))
    }

    1 -> {
        playerController.events.asSharedFlow().collect(RecommendVoiceCollector(this, 1))
    }

    2 -> {
        refreshRecommendList()
    }

    else -> {
        playerController.pause()
    }
}
