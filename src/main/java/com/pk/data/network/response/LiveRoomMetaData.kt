package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.belraren.moshitypeadapter.generated.LiveStateQualifier
import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.LiveState
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberBackground
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.LiveRoomTypeSerializer
import com.pk.data.serialize.LiveStateSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.VTuberBackgroundSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so a missing key and an explicit JSON null both yield
 * null; no field is required when parsing. It is also kotlinx-serialized under the same wire names,
 * as the API's converter reads it (the streamer's own room, LiveRoomApi.getStreamerRoom).
 */
@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomMetaData(
    @SerialName("id")
    @Json(name = "id") val id: String?,
    @SerialName("title")
    @Json(name = "title") val title: String?,
    @SerialName("topic")
    @Json(name = "topic") val topic: String?,
    @SerialName("announce")
    @Json(name = "announce") val announce: String?,
    @SerialName("push_url")
    @Json(name = "push_url") val pushUrl: String?,
    @SerialName("key")
    @Json(name = "key") val key: String?,
    @Serializable(with = LiveStateSerializer::class)
    @SerialName("state")
    @Json(name = "state") @LiveStateQualifier val state: LiveState?,
    @Serializable(with = LiveRoomTypeSerializer::class)
    @SerialName("type")
    @Json(name = "type") @LiveRoomTypeQualifier val type: LiveRoomType?,
    @SerialName("virtual_identity")
    @Json(name = "virtual_identity") val virtualIdentity: Int?,
    @SerialName("chat_token")
    @Json(name = "chat_token") val token: String?,
    @Serializable(with = VTuberBackgroundSerializer::class)
    @SerialName("background")
    @Json(name = "background") @VTuberBackgroundQualifier val vTuberBackground: VTuberBackground?,
    @SerialName("customized_cover")
    @Json(name = "customized_cover") val cover: String?,
    @Serializable(with = NullableBooleanSerializer::class)
    @SerialName("lock")
    @Json(name = "lock") @OptionalBooleanType val isCoverLocked: Boolean?
)
