/*
 * Loads the user's orders from the repository once at creation, then rebuilds the list whenever
 * the order cache reports a change. Both paths group the orders through buildOrderSections and
 * replace the whole ChargeState. The two coroutines run independently. If a cache change arrives
 * before the load finishes, it works on whatever orders the state holds at that moment, possibly
 * none.
 */
package com.pk.playone.ui.order_center.my_order

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.OrderData
import com.pk.playone.util.OrderStatusUtil
import com.pk.playone.ui.order_center.model.OrderListItem
import core.common.data.repository.order.OrderCache
import core.common.data.repository.order.OrderRepository
import com.pk.base.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyOrderViewModel(
    private val orderRepo: OrderRepository,
    private val orderCache: OrderCache,
) : BaseViewModel<ChargeState>(ChargeState()) {

    init {
        viewModelScope.launch(launchContext()) {
            // Refresh the listed orders with their cached copies whenever the cache changes
            orderCache.observeChanges()
                .collectLatest {
                    o.a.a.a("receive order change from orderCache $orderCache")
                    // Flattens the current sections back into one list. If there are no orders
                    // yet, the list is empty and the change produces no sections.
                    val orders = getState().orders?.flatMap { section ->
                        when (section) {
                            is OrderListItem.OngoingSection -> section.orders
                            is OrderListItem.HistorySection -> section.orders
                        }
                    } ?: emptyList()
                    // Each order is swapped for the cached copy with the same id when one exists.
                    // Orders missing from the cache are kept, and orders found only in the cache
                    // are not added.
                    val updatedOrders = orders.map { order ->
                        orderCache.getOrder(order.id) ?: order
                    }
                    // Regrouping moves an order whose cached status is no longer ongoing from the
                    // ongoing section to the history section.
                    val sections = buildOrderSections(updatedOrders)
                    updateState {
                        ChargeState(false, sections)
                    }
                }
        }
        viewModelScope.launch {
            loadOrders()
        }
    }

    private suspend fun loadOrders() {
        val orders = orderRepo.getOrders()
        updateState {
            ChargeState(false, buildOrderSections(orders))
        }
    }

    /**
     * Splits orders by OrderStatusUtil.isOngoing, keeping their relative order, and puts the
     * ongoing section first. Empty groups are omitted. For example, three finished orders give
     * just one HistorySection, while zero orders give an empty list, which the controller renders
     * as the empty state.
     */
    private fun buildOrderSections(orders: List<OrderData>): List<OrderListItem> {
        val result = mutableListOf<OrderListItem>()

        val ongoingOrders = orders.filter { OrderStatusUtil.isOngoing(it.status) }
        if (ongoingOrders.isNotEmpty()) {
            result.add(OrderListItem.OngoingSection(ongoingOrders))
        }

        val historyOrders = orders.filter { !OrderStatusUtil.isOngoing(it.status) }
        if (historyOrders.isNotEmpty()) {
            result.add(OrderListItem.HistorySection(historyOrders))
        }

        return result
    }
}
