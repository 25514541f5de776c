/*
 * Turns a profile's gift list into Epoxy models: one item per gift, or a single empty-state model
 * when the list is empty.
 */
package com.pk.playone.ui.profile.gift

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.network.response.GiftWallDetail

class UserGiftController : TypedEpoxyController<List<GiftWallDetail>>() {
    override fun buildModels(data: List<GiftWallDetail>) {
        data.forEach {
            add(
                GiftItemModel_()
                    .id("gift ${it.giftId}")
                    .giftId(it.giftId)
                    .count(it.giftCount)
                    .imageUrl(it.imageUrl)
            )
        }
        // addIf adds this model only when the list is empty.
        GiftEmptyModel_()
            .id("gift empty")
            .addIf(data.isEmpty(), this)
    }
}
