/*
 * An announcement broadcast with required content, user profile, voice room, type, link and
 * web_link fields, plus decoration and noble info that may be absent or null. Only Moshi
 * annotations map the snake_case keys.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.SimpleNobleData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NobleAnnouncementBroadcastData(
    @Json(name = "content")
    val content:String,
    @Json(name = "user_profile")
    val user: SimpleUserProfile,
    @Json(name = "decorate")
    val decorationMeta: DecorationMeta?,
    @Json(name ="noble_info")
    val noble: SimpleNobleData?,
    @Json(name = "voice_room")
    val voiceRoom: SimpleRoomInfo,
    @Json(name = "type")
    val type:String,
    @Json(name ="link")
    val link:String,
    @Json(name ="web_link")
    val webLink:String,
)
