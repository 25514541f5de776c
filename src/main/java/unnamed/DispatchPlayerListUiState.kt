/*
 * Immutable snapshot of the loading flag, optional order, players and bid-dialog state.
 */
package unnamed

data class DispatchPlayerListUiState(
    val isLoading: Boolean,
    val orderData: DispatchOrderCardInfo?,
    val players: List<Any?>,
    val bidDispatchDialogState: BidDispatchDialogState
) : UiState
