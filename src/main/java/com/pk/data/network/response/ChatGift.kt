package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The BooleanType qualifier routes "is_enable" through a dedicated Boolean adapter rather than the
 * plain one.
 */
@JsonClass(generateAdapter = true)
data class ChatGift(
    @BooleanType
    @Json(name = "is_enable")
    val canSendChatGift: Boolean,
    @Json(name = "gift")
    val info: Info,
) {
    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "id")
        val id: Long,
        @Json(name = "img_url")
        val imageUrl: String,
        @Json(name = "price")
        val price: Int
    )
}
