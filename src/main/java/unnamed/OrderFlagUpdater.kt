/*
 * Coroutine steps for the order-center view model: relaying later auth-state changes as
 * AuthChanged events, choosing the order tabs from the cached profile, and checking whether the
 * free trial is unused.
 */
package unnamed

import kotlinx.coroutines.flow.drop

class OrderFlagUpdater(private val viewModel: OrderCenterViewModel) {

    suspend fun variantZero() {
        // The current state is the start, not a change (a reading: IndexedFlow has no file).
        viewModel.sessionStore.authState.drop(1).collect { viewModel.eventChannel.tryEmit(AuthChanged) }
    }

    suspend fun variantOne() {
        val user = viewModel.configProvider.service.fetchCachedProfile()
        val isPlayer = user != null && user.isPlayer
        // Players get the ORDER and CASE tabs; anyone else, including when no cached profile
        // exists, gets ORDER only.
        val pair = if (isPlayer) listOf(OrderCenterTab.ORDER, OrderCenterTab.CASE) else listOf(OrderCenterTab.ORDER)
        viewModel.updateOrderCenter { copy(isPlayer = isPlayer, orderCenterTab = pair) }
    }

    suspend fun variantTwo(): Boolean {
        val user = viewModel.configProvider.service.fetchProfile()
        return !user.freeTrialUsed
    }
}
