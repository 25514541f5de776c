package com.pk.playone.ui.quick_order.skill_picker

import com.airbnb.epoxy.EpoxyModel

// Every skill item takes a single span.
object SingleSpanLookup : EpoxyModel.SpanSizeOverrideCallback {
    /**
     * Returns 1 whatever the total span count, so each skill occupies exactly one grid column.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 1
}
