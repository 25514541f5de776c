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

/**
 * Every field is nullable with no default, so a missing key and an explicit JSON null both yield
 * null; no field is required when parsing.
 */
@JsonClass(generateAdapter = true)
data class LiveRoomMetaData(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "topic") val topic: String?,
    @Json(name = "announce") val announce: String?,
    @Json(name = "push_url") val pushUrl: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "state") @LiveStateQualifier val state: LiveState?,
    @Json(name = "type") @LiveRoomTypeQualifier val type: LiveRoomType?,
    @Json(name = "virtual_identity") val virtualIdentity: Int?,
    @Json(name = "chat_token") val token: String?,
    @Json(name = "background") @VTuberBackgroundQualifier val vTuberBackground: VTuberBackground?,
    @Json(name = "customized_cover") val cover: String?,
    @Json(name = "lock") @OptionalBooleanType val isCoverLocked: Boolean?
)
