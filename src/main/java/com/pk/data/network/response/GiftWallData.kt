package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class that represents the gift wall data.
 *
 * @property allGiftAmount the amount of all gift types.
 * @property receivedGiftTypeAmount the amount of all received gift types.
 * @property detail the gift data list.
 */
@JsonClass(generateAdapter = true)
data class GiftWallData(
    @Json(name = "gift_list_amount")
    val allGiftAmount: Int,

    @Json(name = "received_gift_amount")
    val receivedGiftTypeAmount: Int,

    @Json(name = "detail")
    val detail: List<GiftWallDetail>
)
