/*
 * Builds one Epoxy model per exchange item, each taking one grid span and passing its clicks to
 * the onClick callback given at construction.
 */
package com.pk.playone.ui.exchange

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.ui.exchange.model.exchangeItemModel

class ExchangeItemController(
    private val onClick: (ExchangeItem) -> Unit,
) : TypedEpoxyController<List<ExchangeItem>>() {

    init {
        // Duplicate filtering is on and ids come from amount, so a later item with an amount
        // already used is dropped.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: List<ExchangeItem>?) {

        data?.forEach {
            exchangeItemModel {
                id(it.amount)

                item(it)

                // every item takes a single span
                spanSizeOverride { _, _, _ -> 1 }

                onItemClick { shopItem ->
                    onClick(shopItem)
                }
            }
        }
    }
}
