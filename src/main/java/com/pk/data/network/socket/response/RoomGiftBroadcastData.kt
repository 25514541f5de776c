/*
 * Describes the payload of a room gift broadcast socket message, tying together the sender
 * profile, the gift, the voice room, a type string, a qualified room link type and a web link.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.RoomLinkType
import com.pk.data.serialize.RoomLinkTypeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomGiftBroadcastData(
    @Json(name = "user_profile")
    val user: SimpleUserProfile,
    @Json(name= "gift_info")
    val gift: SimpleGiftInfo,
    @Json(name = "voice_room")
    val roomInfo: SimpleRoomInfo,
    @Json(name = "type")
    val type: String,
    @RoomLinkTypeType
    @Json(name = "link")
    val roomLinkType: RoomLinkType,
    @Json(name = "web_link")
    val webLink: String,
)
