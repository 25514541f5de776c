/*
 * Holds the order list, split into ongoing and history sections. On creation it starts two
 * coroutines. One fetches the full list from the repository. The other listens for cache changes
 * and refreshes the orders already shown. Both paths go through groupOrders, so the state only
 * ever holds the section layout it builds.
 */
package com.pk.playone.ui.order_center.my_case

import androidx.lifecycle.viewModelScope
import unnamed.AppLogger
import com.pk.playone.ui.order_center.model.OrderListItem
import com.pk.playone.util.isOngoing
import core.common.data.repository.order.OrderCache
import core.common.data.repository.order.OrderRepository
import com.pk.base.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 我的案件 ViewModel
 * 按状态将订单分为进行中与历史两组
 */
class MyCaseViewModel(
    private val orderRepo: OrderRepository,
    private val orderCache: OrderCache
) : BaseViewModel<OrderListState>(OrderListState()) {

    init {
        // 订单缓存变化时，用缓存中的最新数据替换当前列表中的订单
        viewModelScope.launch(launchContext()) {
            // collectLatest cancels an unfinished handler when a newer change arrives.
            orderCache.changes()
                    .collectLatest {
                        AppLogger.debug("receive order change from orderCache $orderCache")
                        // Flattens the sections back into one list, with ongoing orders first and
                        // history orders after.
                        val currentOrders = currentState().data.orEmpty()
                            .flatMap { item ->
                                when (item) {
                                    is OrderListItem.OngoingSection -> item.orders
                                    is OrderListItem.HistorySection -> item.orders
                                }
                            }
                        
                        // A cache miss keeps the old order. Orders that exist only in the cache
                        // are not added here.
                        val updatedOrders = currentOrders.map { order ->
                            orderCache.getOrder(order.id) ?: order
                        }

                        val groupedOrders = groupOrders(updatedOrders)
                        updateState { OrderListState(false, groupedOrders) }
                    }
        }
        viewModelScope.launch {
            val result = orderRepo.getOrderList()
            // copy keeps every other state field and replaces only data.
            updateState { copy(data = groupOrders(result)) }
        }
    }

    /**
     * Example: statuses [ongoing, done, ongoing] give an OngoingSection with two orders, then a
     * HistorySection with one. Empty groups are left out, so an empty input returns an empty list.
     */
    private fun groupOrders(orders: List<com.pk.data.network.response.OrderData>): List<OrderListItem> {
        val list = mutableListOf<OrderListItem>()
        
        val ongoing = orders.filter { it.status.isOngoing }
        if (ongoing.isNotEmpty()) {
            list.add(OrderListItem.OngoingSection(ongoing))
        }

        val history = orders.filter { !it.status.isOngoing }
        if (history.isNotEmpty()) {
            list.add(OrderListItem.HistorySection(history))
        }

        return list
    }
}
