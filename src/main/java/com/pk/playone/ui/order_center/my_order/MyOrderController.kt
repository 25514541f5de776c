/*
 * Turns a list of order sections into Epoxy rows. It shows a single empty-state row when there is
 * nothing to list, and otherwise a header followed by one row per order for each section. Every
 * click is forwarded to the ChargeEvent callback, and history rows also forward deletes.
 */
package com.pk.playone.ui.order_center.my_order

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.R
import com.pk.playone.ui.order_center.holder.EmptyStateModel_
import com.pk.playone.ui.order_center.holder.HeaderModel_
import com.pk.playone.ui.order_center.holder.HistoryOrderModel_
import com.pk.playone.ui.order_center.holder.OngoingOrderModel_
import com.pk.playone.ui.order_center.model.OrderListItem

class MyOrderController(
    private val callback: ChargeEvent,
) : TypedEpoxyController<List<OrderListItem>>() {

    override fun buildModels(data: List<OrderListItem>?) {
        // A null list (no data set yet) and an empty list both render only the empty-state row.
        // The return then skips the section loop.
        if (data.isNullOrEmpty()) {
            EmptyStateModel_()
                .id("empty_holder")
                .onClick { callback.onEmptyClick() }
                .addTo(this)
            return
        }

        for (section in data) {
            when (section) {
                is OrderListItem.OngoingSection -> {
                    // Header ids are fixed strings, so the list may hold at most one section of
                    // each type. buildOrderSections in MyOrderViewModel produces at most one of
                    // each.
                    HeaderModel_()
                        .id("ongoing_header")
                        .titleRes(R.string.string_ongoing)
                        .onClick {
                            callback.onOngoingHeaderClick()
                        }
                        .addTo(this)
                    // Each row uses its order's id as the model id, which lets Epoxy match rows
                    // across rebuilds. Rows keep the order they have within the section.
                    section.orders.forEach { orderData ->
                        OngoingOrderModel_()
                            .id(orderData.id)
                            .order(orderData)
                            .onClick { data -> callback.onOrderClick(data) }
                            .addTo(this)
                    }
                }
                is OrderListItem.HistorySection -> {
                    HeaderModel_()
                        .id("history_header")
                        .titleRes(R.string.string_history_order)
                        .onClick {
                            callback.onHistoryHeaderClick()
                        }
                        .addTo(this)
                    // History rows match ongoing rows except that they also expose delete, which
                    // passes the order to onOrderDelete.
                    section.orders.forEach { orderData ->
                        HistoryOrderModel_()
                            .id(orderData.id)
                            .order(orderData)
                            .onClick { data -> callback.onOrderClick(data) }
                            .onDelete { data -> callback.onOrderDelete(data) }
                            .addTo(this)
                    }
                }
            }
        }
    }
}
