/*
 * Runs one recommend-game request against SubscriptionViewModel state: variant 0 accepts the game,
 * any other variant processes it. Both paths raise the loading flag, call the repository, store
 * the result under the game id and lower the flag, then emit an event only for the wanted status.
 */
package unnamed

import kotlinx.coroutines.flow.update

class RecommendGameTask(
    private val store: SubscriptionViewModel,
    private val gameId: Long,
    private val gameKey: String,
    private val variant: Int,
) {
    suspend fun run() {
        if (variant == 0) runAccept() else runProcess()
    }

    private suspend fun runAccept() {
        val store = store
        val gameId = gameId

        store.loadingState.update { true }

        // A null result throws IllegalStateException here, before the selection map or the loading
        // flag is updated again.
        val result = store.repository.accept(gameId)
            ?: error("failed to accept recommend game task: result is null.")

        store.selectionState.update { it + (gameId to result) }

        store.loadingState.update { false }

        if (result.status != RecommendGameTaskStatus.Accepted) return

        store.eventChannel.send(RecommendGameAcceptedEvent(gameId, gameKey))
    }

    private suspend fun runProcess() {
        val store = store
        val gameId = gameId

        store.loadingState.update { true }

        val result = store.repository.process(gameId)
            ?: error("failed to process recommend game task: result is null.")

        store.selectionState.update { it + (gameId to result) }

        store.loadingState.update { false }

        if (result.status != RecommendGameTaskStatus.InProgress) return

        store.eventChannel.send(RecommendGameInProgressEvent(gameKey))
    }
}
