/*
 * Declares the gift broadcast payload: the sender's nickname and avatar, the receiver's nickname,
 * and the broadcast text with an expiry time. Each @Json name gives the JSON key.
 * @JsonClass(generateAdapter = true) makes Moshi find the matching adapter class by name, which is
 * the type name with nested types joined by an underscore, plus JsonAdapter.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class BroadcastGiftData(
    @Json(name = "user_profile") val senderInfo: SenderInfo,
    @Json(name = "receiver_profile") val receiverInfo: ReceiverInfo,
    @Json(name = "gift_info") val giftInfo: GiftInfo
) {
    @JsonClass(generateAdapter = true)
    data class SenderInfo(
        @Json(name = "nickname") val nickname: String,
        @Json(name = "avatar") val avatar: String,
    )

    @JsonClass(generateAdapter = true)
    data class ReceiverInfo(
        @Json(name = "nickname") val nickname: String,
    )

    @JsonClass(generateAdapter = true)
    data class GiftInfo(
        @Json(name = "broadcast_content") val message: String,
        @DateTimeType @Json(name = "expire_time") val expireTime: LocalDateTime,
    )
}
