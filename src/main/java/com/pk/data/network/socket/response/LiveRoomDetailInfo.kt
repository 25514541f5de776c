package com.pk.data.network.socket.response

import com.pk.data.network.response.LiveRoomOwnerData
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only announcement has a default, so "announce" may be absent and becomes an empty string; every
 * other key except lock is required.
 */
@JsonClass(generateAdapter = true)
data class LiveRoomDetailInfo(
        @Json(name = "id")
        val id: String,
        @Json(name = "active_members")
        val activeMembers: Int,
        @Json(name = "title")
        val title: String,
        @Json(name = "announce")
        val announcement: String = "",
        @Json(name = "topic")
        val topic: String,
        @Json(name = "live_user")
        val owner: LiveRoomOwnerData,
        @BooleanType
        @Json(name = "is_banned_chat")
        val isChatBlocked: Boolean,
        @Json(name = "customized_cover")
        val cover: String,
        @OptionalBooleanType
        @Json(name = "lock")
        val isCoverLocked: Boolean?
)
