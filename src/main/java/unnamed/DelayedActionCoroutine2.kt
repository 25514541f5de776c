/*
 * Suspending extensions on OrderSyncer that forward straight to fetchOrders and filterOrders.
 */
package unnamed

public suspend fun OrderSyncer.fetchOrdersDelayed() = fetchOrders()

public suspend fun OrderSyncer.filterOrdersDelayed() = filterOrders()
