/*
 * Wraps an untyped orders list so it can sit among DispatchSection items.
 */
package unnamed

data class OrdersForMe(
    val orders: List<Any>
) : DispatchSection
