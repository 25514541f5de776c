/*
 * Receives flow values for QuickOrderViewModel, with caseId choosing how each is read: 0 a UserMe,
 * 1 a Boolean auto-refresh flag, 2 a BidderData, anything else a Unit. Only the flag's value
 * changes the outcome; the other cases act on the order tracker, the content state or the view
 * model scope.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class StateCollector(
    val viewModel: QuickOrderViewModel,
    val caseId: Int,
) : FlowCollector2<Any?> {

    /**
     * The user value is not read; any emitted user triggers a full reload of the order tracker.
     */
    suspend fun handleUser(user: UserMe) {
        viewModel.orderTracker.loadAll()
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            // The bidder data itself is not read; it triggers RefreshOrdersBlock in the view model
            // scope with viewModel.scope as context.
            2 -> {
                val bidderData = value as BidderData
                AppLogger.debug("refreshCurrentOrderAndCandidates")
                CoroutineLauncher.launchScopeDefault(
                    ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel),
                    viewModel.scope,
                    null,
                    RefreshOrdersBlock(viewModel, null, 0),
                    2,
                )
            }
            1 -> {
                val use = value as Boolean
                AppLogger.info("receive change, autoRefresh=$use")
                // Restart countdown when auto-refresh is toggled on
                if (use) {
                    viewModel.startCountdown()
                } else {
                    val contentState = viewModel.contentState
                    contentState.update { mkc1 ->
                        mkc1.copy(paused = true)
                    }
                }
            }
            0 -> {
                handleUser(value as UserMe)
            }
            else -> {
                val unit = value as Unit
                val contentState = viewModel.contentState
                // Content that is an ItemWrapper is left unpaused.
                if (contentState.value.content is ItemWrapper) return
                contentState.update { mkc1 ->
                    mkc1.copy(paused = true)
                }
            }
        }
    }
}
