/*
 * Order list state holding the orders that are still ongoing.
 */
package unnamed

data class OnGoingOrders(
    override val orders: List<OnGoingOrderData>
) : OrderListState {
}
