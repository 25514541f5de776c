package unnamed

/**
 * The quick-order screen's state (QuickOrderViewModel): the orders shown and the one
 * selected (an [OnlineBossOrder] once the boss's order is out, else the [EmptyBossOrder] form), the
 * loading and error flags, and the bid-dispatch dialog. The fields after [selected] stand as
 * QuickOrderViewState names them at the same places; nothing reads them yet.
 */
data class ContentState(
    val isLoading: Boolean,
    val isError: Boolean,
    val error: UiError?,
    val items: List<BossOrderUiState>,
    val selected: BossOrderUiState,
    val showRefreshHint: Boolean,
    val skillPriceCutInfo: Any?,
    val isConfirmOrderVisible: Boolean,
    val balance: Double,
    val recommendedNewPlayerList: List<Any?>,
    val dialog: BidDispatchDialogState,
)
