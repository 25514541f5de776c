/*
 * Builds the charge screen's Epoxy models. A null or empty list shows a single empty-state model
 * whose retry calls retryClick. Otherwise there is one SKU model per entry, and each reports its
 * clicks through skuClickCallback.
 */
package com.pk.playone.ui.charge

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.ui.charge.model.EmptyStateModel
import com.pk.playone.ui.charge.model.SkuModel
import core.common.billing.store.sku.Sku

class ChargeController(
    private val skuClickCallback: (Sku) -> Unit,
    private val retryClick: () -> Unit
) : TypedEpoxyController<List<Sku>>() {

    override fun buildModels(data: List<Sku>?) {
        if (data.isNullOrEmpty()) {
            val emptyState = EmptyStateModel()
            // A fixed id is enough because the empty state is the only model built in this case.
            emptyState.id("empty")
            emptyState.onRetryClick { retryClick() }
            add(emptyState)
            // Returning here also lets the compiler treat data as non-null below.
            return
        }

        data.forEach { sku ->
            val skuModel = SkuModel()
            // The SKU id keys each model, so SKU ids must not repeat within one list.
            skuModel.id(sku.id)
            skuModel.sku(sku)
            skuModel.spanSizeOverride { _, _, _ -> 1 } //让整个item占用一个span
            skuModel.onSkuClick {
                skuClickCallback(it)
            }
            add(skuModel)
        }
    }
}
