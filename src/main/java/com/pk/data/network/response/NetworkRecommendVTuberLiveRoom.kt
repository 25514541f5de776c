/*
 * Describes a recommended live room read from JSON, mapping keys such as live_id and
 * customized_cover to property names. Every property is nullable, so any key may be absent. The
 * two qualifier annotations make Moshi pick dedicated adapters for the booleans and for the room
 * type.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRecommendVTuberLiveRoom(
    @Json(name = "live_id")
    val roomId: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "customized_cover")
    val cover: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "member_count")
    val memberCount: Int?,
    @OptionalBooleanType
    @Json(name = "is_recommend")
    val isRecommend: Boolean?,
    @OptionalBooleanType
    @Json(name = "is_followed")
    val isFollowed: Boolean?,
    @LiveRoomTypeQualifier
    @Json(name = "type")
    val type: LiveRoomType?
)
