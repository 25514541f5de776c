/*
 * Holds a live room's id, owner id, title and type under snake_case JSON keys; type is read
 * through the adapter chosen by LiveRoomTypeQualifier.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLiveRoomInfo(
    @Json(name = "live_id")
    val liveRoomId: String,
    @Json(name = "live_user_id")
    val ownerUserId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    @LiveRoomTypeQualifier
    val type: LiveRoomType,
)
