/*
 * Wraps a gacha draw and a queue hand-off as suspending blocks that take a CoroutineScope. The
 * draw sets isDrawing in the view model's UI state, draws the selected gacha through the
 * repository, emits the results and then refreshes. The sender only packs its fields into a
 * QueuedTask for the queue's channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class GachaLoadCoroutine2(
    val count: Int,
    val viewModel: GachaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no gacha selected it returns before isDrawing is set, so there is nothing to reset.
        val gacha = viewModel.uiStateFlow.value.selectedGacha ?: return
        viewModel.uiStateFlow.update { it.copy(isDrawing = true) }
        try {
        val results = runCatching {
            viewModel.repository.drawGacha(gacha.id, count, viewModel.userId)
        }.getOrElse { error ->
            // Error 1800005: reload the gacha and draw once more
            if (error !is ApiException || error.code != 1800005) throw error
            val refreshedGacha = viewModel.refreshGacha(gacha)
            viewModel.repository.drawGacha(refreshedGacha.id, count, viewModel.userId)
        }
        // Results are emitted before the refresh; on success isDrawing is cleared only after both finish.
        viewModel.drawResultEvents.emit(DrawResultEvent(results))
        viewModel.refreshAfterDraw()
        } finally {
            // Runs even when the first draw or the retry throws, so the flag is cleared on every
            // path.
            viewModel.uiStateFlow.update { it.copy(isDrawing = false) }
        }
    }
}

class QueuedTaskSender(
    val taskQueue: TaskQueue,
    val index: Int,
    val count: Int,
    val onResult: (Any?) -> Unit,
    val firstListener: TaskListener,
    val secondListener: TaskListener,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // send suspends until the channel accepts the task.
        taskQueue.channel.send(QueuedTask(index, count, onResult, firstListener, secondListener))
    }
}
