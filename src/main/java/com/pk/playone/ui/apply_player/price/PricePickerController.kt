/*
 * Turns a list of PriceItem values into Epoxy models, one per item, and each model forwards its
 * click to priceClick. A null list builds nothing.
 */
package com.pk.playone.ui.apply_player.price

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.ui.apply_player.price.data.PriceItem
import com.pk.playone.ui.apply_player.price.model.PriceModel

class PricePickerController(val priceClick: (PriceItem) -> Unit): TypedEpoxyController<List<PriceItem>>() {

    override fun buildModels(data: List<PriceItem>?) {
        data?.forEach { priceItem ->
            val priceModel = PriceModel()
            // The price text is the model id, so it must be unique within the list for Epoxy to
            // tell the models apart.
            priceModel.id(priceItem.price.text)
            priceModel.priceItem(priceItem)
            priceModel.onPriceClick {
                priceClick(it)
            }
            add(priceModel)
        }
    }
}
