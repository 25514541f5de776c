package unnamed

class OrderFlagUpdater(private val viewModel: OrderViewModel2) {

    suspend fun variantZero() {
        IndexedFlow(viewModel.sessionStore.authState, 8).collect(SignalCollector(5, viewModel))
    }

    suspend fun variantOne() {
        val f = viewModel.configProvider
        val user = f.service.findUser()
        // A null user counts as a non-player.
        val isPlayer = user != null && user.isPlayer
        // Players get both ORDER and CASE tabs; everyone else gets only ORDER.
        val pair = if (isPlayer) listOf(OrderType.ORDER, OrderType.CASE) else listOf(OrderType.ORDER)
        val prev = viewModel.orderCenterState
        while (true) {
            val value = prev.value as OrderCenterUiState
            val update = value.copy(isPlayer = isPlayer, orderCenterTab = pair)
            if (prev.compareAndSet(value, update)) break
        }
    }

    suspend fun variantTwo(): Boolean {
        val f = viewModel.configProvider
        val user = f.service.requireUser()
        // Returns true only while the free trial is unused.
        return !user.freeTrialUsed
    }
}
