/*
 * Turns a list of order candidates into screen sections in list order. Each candidate variant adds
 * a header followed by its rows. Row actions go to the OrderAction supplied at construction. A
 * null or empty list, or an Empty candidate, produces the current-dispatch header with a
 * placeholder whose click calls onEmptyDispatchClick.
 */
package com.pk.playone.ui.quick_order

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.R
import com.pk.playone.ui.quick_order.model.OrderCandidate
import com.pk.playone.ui.quick_order.epoxy.availableOrderModel
import com.pk.playone.ui.quick_order.epoxy.currentDispatchModel
import com.pk.playone.ui.quick_order.epoxy.dispatchHeaderModel
import com.pk.playone.ui.quick_order.epoxy.emptyCurrentDispatchModel
import com.pk.playone.ui.quick_order.epoxy.emptyPlayerOrderModel
import com.pk.playone.ui.quick_order.epoxy.historyOrderModel
import com.pk.playone.ui.quick_order.epoxy.OrderAction

class QuickOrderController(private val action: OrderAction) :
    TypedEpoxyController<List<OrderCandidate>>() {


    override fun buildModels(data: List<OrderCandidate>?) {
        // Returning early means a missing or empty list yields only the empty current-dispatch
        // section.
        if (data.isNullOrEmpty()) {
            appendEmptyBossOrder()
            return
        }

        data.forEach {
            when (it) {
                is OrderCandidate.Available -> {
                    dispatchHeaderModel {
                        id("available_dispatch_header")
                        titleRes(R.string.string_available_dispatch)
                    }
                    // An Available candidate with no orders still shows its header, followed by a
                    // player-side placeholder instead of rows.
                    if (it.orders.isEmpty()) {
                        emptyPlayerOrderModel {
                            id("empty_order_for_player")
                        }
                    }
                    it.orders.forEach { order ->
                        availableOrderModel {
                            // The prefix keeps available and history rows apart when they share an
                            // order id. For example, order 7 becomes available_7 in one section
                            // and history_7 in the other.
                            id("available_${order.id}")
                            order(order)
                            onAccept { target ->
                                action.onOrderAccept(target)
                            }
                        }
                    }
                }
                is OrderCandidate.Current -> {
                    dispatchHeaderModel {
                        // This header has the same id and title as the one in
                        // appendEmptyBossOrder. As a result, the current-dispatch header keeps one
                        // identity whether it holds an order or the placeholder.
                        id("current_dispatch_header")
                        titleRes(R.string.string_quick_order)
                    }
                    currentDispatchModel {
                        // Unlike the available and history rows, the current order uses its raw id
                        // with no prefix.
                        id(it.order.id)
                        order(it.order)
                        onClick { target ->
                            action.onOrderClick(target)
                        }
                        onDetail { target ->
                            action.onOrderDetail(target)
                        }
                    }
                }
                is OrderCandidate.Empty -> {
                    appendEmptyBossOrder()
                }
                is OrderCandidate.History -> {
                    dispatchHeaderModel {
                        id("history_dispatch_header")
                        titleRes(R.string.string_completed_dispatch)
                    }
                    // History adds no placeholder, so an empty History candidate shows only its
                    // header.
                    it.orders.forEach { order ->
                        historyOrderModel {
                            id("history_${order.id}")
                            order(order)
                        }
                    }
                }
            }
        }
    }


    /**
     * Called both for a missing or empty list and for an Empty candidate, so both cases render the
     * same section.
     */
    private fun appendEmptyBossOrder() {
        dispatchHeaderModel {
            id("current_dispatch_header")
            titleRes(R.string.string_quick_order)
        }
        emptyCurrentDispatchModel {
            id("empty_current_dispatch")
            onClick { action.onEmptyDispatchClick() }
        }
    }
}
