/*
 * Builds one Epoxy item per gift and highlights the one equal to selectGift, and a click stores
 * that gift, passes it to callback and rebuilds the list.
 */
package com.pk.playone.dialog.gift.gift_list

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.network.response.GiftData

class GiftListController(private val callback: (GiftData) -> Unit) :
    TypedEpoxyController<List<GiftData>>() {

    var selectGift: GiftData? = null

    override fun buildModels(data: List<GiftData>) {
        data.forEach {
            giftItem {
                id(it.id)
                gift(it)
                selected(it == selectGift)
                onClick { gift ->
                    selectGift = gift
                    callback(gift)
                    // Rebuilding from the same list moves the highlight, so the item selected
                    // before loses it.
                    setData(data)
                }
            }
        }
    }
}
