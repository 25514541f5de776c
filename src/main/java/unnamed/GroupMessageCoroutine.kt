/*
 * Runs one of three jobs on a CommentViewModel, chosen by kind: kind 0 collects the shared comment
 * flow, kind 1 records whether any loaded reply state has a positive count, and any other kind
 * refreshes comments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GroupMessageCoroutine(val owner: CommentViewModel, val kind: Int) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            when (kind) {
                0 ->
                        ModifierAspectRatio.collectFlow(
                                owner.sharedState.commentFlow,
                                SuspendDispatchLambda(owner, null, 1)
                        )
                1 -> {
                    val states = owner.replyLoader.loadStates()
                    val stateFlow = owner.stateFlow
                    // Counts of 0, 0 and 3 give true; an empty list gives false.
                    val hasUnread = states.any { it.count > 0 }
                    // Retries the compare-and-set so that a concurrent change to stateFlow is kept
                    // and only hasUnread is replaced.
                    while (true) {
                        val current = stateFlow.value
                        val copy = current.copy(hasUnread = hasUnread)
                        if (stateFlow.compareAndSet(current, copy)) break
                    }
                }
                else -> owner.refreshComments()
            }
    }
}
