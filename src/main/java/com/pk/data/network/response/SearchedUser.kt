/*
 * Describes one element of SearchUserData.users, and maps it for both Moshi (@Json) and
 * kotlinx.serialization (@SerialName) to the same snake_case keys. Only account, read from
 * username, may be null. online and fastReply take special handling: Moshi picks qualified
 * adapters through OnlineStatusType and BooleanType, while kotlinx uses OnlineStatusSerializer and
 * BooleanSerializer. Changing how either field is encoded therefore means changing both paths.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.OnlineStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SearchedUser(
    @SerialName("user_id")
    @Json(name = "user_id") val id: String,
    @SerialName("nickname")
    @Json(name = "nickname") val nickname: String,
    @SerialName("username")
    @Json(name = "username") val account: String?,
    @SerialName("avatar")
    @Json(name = "avatar") val avatar: String,
    @SerialName("voice")
    @Json(name = "voice") val voice: String,
    @SerialName("voice_len")
    @Json(name = "voice_len") val voiceLen: Long,
    @SerialName("diamond")
    @Json(name = "diamond") val diamond: Long,
    @SerialName("unit")
    @Json(name = "unit") val unit: String,
    @Serializable(with = OnlineStatusSerializer::class)
    @SerialName("online")
    @OnlineStatusType @Json(name = "online") val online: OnlineStatus,
    @Serializable(with = BooleanSerializer::class)
    @SerialName("instant_order_switch")
    @BooleanType @Json(name = "instant_order_switch") val fastReply: Boolean
)
