/*
 * Holds one broadcast payload for Moshi: user, gift and room summaries, a type string, a link kind
 * read through the RoomLinkTypeType qualifier, and a web link, all required as none has a default.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.RoomLinkType
import com.pk.data.serialize.RoomLinkTypeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomPrizeBroadcastData(
    @Json(name = "user_profile") val user: SimpleUserProfile,
    @Json(name = "gift_info") val gift: SimpleGiftInfo,
    @Json(name = "voice_room") val voiceRoom: SimpleRoomInfo,
    @Json(name = "type") val type: String,
    @RoomLinkTypeType
    @Json(name = "link") val roomLinkType: RoomLinkType,
    @Json(name = "web_link") val webLink: String,   //消息体包含URL
)
