/*
 * Builds one Epoxy item per cancel reason, showing the reason's label and passing taps to the
 * constructor's listener.
 */
package com.pk.playone.ui.quick_order.dialog

import com.airbnb.epoxy.TypedEpoxyController

class CancelReasonController(
    private val clickListener: (CancelReason) -> Unit
) : TypedEpoxyController<List<CancelReason>>() {

    override fun buildModels(data: List<CancelReason>) {
        data.forEachIndexed { index, reason ->
            CancelReasonItemModel()
                .id(index.toLong())
                .label(reason.label())
                .reason(reason)
                .onClick { clickListener(it) }
                .addTo(this)
        }
    }
}
