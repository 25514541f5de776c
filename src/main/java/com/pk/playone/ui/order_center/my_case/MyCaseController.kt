/*
 * Turns a list of order sections into Epoxy models for the "my cases" screen. A null or empty list
 * yields a single empty-state model. Otherwise each ongoing or history section adds a header
 * followed by one row per order. Every click is passed to the injected callback, so the controller
 * keeps no state of its own beyond the data it is given.
 */
package com.pk.playone.ui.order_center.my_case

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.R
import com.pk.playone.ui.order_center.holder.EmptyStateModel_
import com.pk.playone.ui.order_center.holder.HeaderModel_
import com.pk.playone.ui.order_center.holder.HistoryOrderModel_
import com.pk.playone.ui.order_center.holder.OngoingOrderModel_
import com.pk.playone.ui.order_center.model.OrderListItem

/**
 * 订单中心 - 我的案件 EpoxyController
 * 负责将 List<OrderListItem> (Sealed Constraint) 映射给 UI
 */
class MyCaseController(
    private val callback: OrderCaseCallback
) : TypedEpoxyController<List<OrderListItem>>() {

    /**
     * Models are added in the order of the data, so the sections appear on screen in the order the
     * list holds them.
     */
    override fun buildModels(data: List<OrderListItem>?) {
        // ── 空状态拦截 ──
        if (data.isNullOrEmpty()) {
            // The fixed id lets Epoxy treat the placeholder as the same item across rebuilds.
            EmptyStateModel_()
                    .id("empty_holder")
                .onOrderSuggestClick { callback.onEmptyClick() }
                .addTo(this)
            // The early return makes sure no section models are built alongside the empty state.
            return
        }

        // ── 遍历映射 ──
        data.forEach { section ->
            when (section) {
                is OrderListItem.OngoingSection -> {
                    // The constant header id keeps the header stable when the rows below it
                    // change.
                    HeaderModel_()
                            .id("ongoing_header")
                        .title(R.string.string_ongoing)
                        .moreClick { callback.onOngoingMoreClick() }
                        .addTo(this)

                    // Each row uses order.id as its model id, so Epoxy can match, move or update
                    // the row rather than rebind the whole list. A pay tap hands the clicked value
                    // straight to onOrderClick.
                    section.orders.forEach { order ->
                        OngoingOrderModel_()
                                .id(order.id)
                                .order(order)
                            .showChat(true)
                            .payClick { callback.onOrderClick(it) }
                            .addTo(this)
                    }
                }
                is OrderListItem.HistorySection -> {
                    // The history header follows the same pattern, but its "more" tap goes to
                    // onHistoryMoreClick.
                    HeaderModel_()
                            .id("history_header")
                        .title(R.string.string_history_order)
                        .moreClick { callback.onHistoryMoreClick() }
                        .addTo(this)

                    section.orders.forEach { order -> 
                        HistoryOrderModel_()
                                .id(order.id)
                                .order(order)
                            .showChat(true)
                            .payClick { callback.onOrderClick(it) }
                            .addTo(this)
                    }
                }
            }
        }
    }
}
