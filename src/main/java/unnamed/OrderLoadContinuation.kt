package unnamed

import kotlinx.coroutines.flow.update

/**
 * Mode 0 reloads the order and posts its coupon or its labels; any other mode posts the
 * labels of the current order.
 */
public class OrderLoadContinuation(
  private val shippingState: ShippingState,
  private val mode: Int
) {
  public suspend fun run(): Unit {
    try {
    when (mode) {
      0 -> {
        // Loading is set first so the screen shows progress during the network call.
        shippingState.state.update { it.copy(loading = true) }
        val order = shippingState.orderRepository
          .getOrder(shippingState.state.value.order.id).data
        // The reloaded order replaces the cached one before the coupon check, so the check sees
        // the server's data.
        shippingState.state.update { it.copy(order = order) }
        val coupon = order.coupon
        if (coupon != null) {
          shippingState.mailbox.send(OrderCoupon(coupon))
        } else {
          val labels = shippingState.fetchLabels()
          shippingState.mailbox.send(OrderLabels(order, labels))
        }
      }
      else -> {
        shippingState.state.update { it.copy(loading = true) }
        val order = shippingState.state.value.order
        val labels = shippingState.fetchLabels()
        shippingState.mailbox.send(OrderLabels(order, labels))
      }
    }
    } finally {
      // Reached on both paths, and also when an exception is thrown above.
      shippingState.state.update { it.copy(loading = false) }
    }
  }
}
