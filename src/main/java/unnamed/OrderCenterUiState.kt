/*
 * Order center screen state: loading flag, nullable player flag, nullable tabs.
 */
package unnamed

data class OrderCenterUiState(
    val loading: Boolean,
    val isPlayer: Boolean?,
    val orderCenterTab: List<OrderCenterTab?>,
)
