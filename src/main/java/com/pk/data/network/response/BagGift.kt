/*
 * Holds one gift in a bag, read by Moshi from snake_case keys; gift_type is decoded by the adapter
 * for the GiftType qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BagGift(
    @Json(name ="id")val id: String,
    @GiftType
    @Json(name ="gift_type")val giftType: GiftCategory,
    @Json(name ="img_url")val image: String,
    @Json(name ="name")val name: String,
    @Json(name ="price")val price: Int,
    @Json(name ="count") val count: Int
)
