package unnamed

/** What the quick-order tab shows the boss: the order online now, or the form to post one. */
interface BossOrderUiState

/** The boss's order that is dispatched now. */
data class OnlineBossOrder(val order: DispatchOrderCardInfo) : BossOrderUiState
