/*
 * Response model for a chat gift: whether sending is enabled, plus the gift's id, image URL and
 * price. Both Moshi and kotlinx.serialization can read it, and the is_enable boolean goes through
 * BooleanSerializer or a BooleanType-qualified Moshi adapter.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ChatGift(
    @BooleanType
    @Json(name = "is_enable")
    @Serializable(with = BooleanSerializer::class) @SerialName("is_enable") val canSendChatGift: Boolean,
    @Json(name = "gift")
    @SerialName("gift") val info: Info,
) {
    @JsonClass(generateAdapter = true)
    @Serializable
    data class Info(
        @Json(name = "id")
        val id: Long,
        @Json(name = "img_url")
        @SerialName("img_url") val imageUrl: String,
        @Json(name = "price")
        val price: Int
    )
}
