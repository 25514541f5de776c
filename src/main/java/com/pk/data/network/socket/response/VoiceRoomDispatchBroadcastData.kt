/*
 * Describes one dispatch broadcast decoded by Moshi, with snake_case keys mapped onto properties.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.RoomLinkType
import com.pk.data.serialize.RoomLinkTypeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default, so a generated adapter treats every key as required.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomDispatchBroadcastData(
    @Json(name = "dispatch_id") val dispatchId: Long,
    @Json(name = "skill_name") val skillName: String,
    @Json(name = "voice_room") val voiceRoom: SimpleRoomInfo,
    @Json(name = "type") val type: String,
    @RoomLinkTypeType @Json(name = "link") val roomLinkType: RoomLinkType,
    @Json(name = "web_link") val webLink: String,
)
