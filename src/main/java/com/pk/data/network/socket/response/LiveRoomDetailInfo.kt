/*
 * Describes a live room received over the socket in a form that both kotlinx.serialization and a
 * generated Moshi adapter can read, so each JSON key is declared for both libraries.
 */
package com.pk.data.network.socket.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NullableBooleanSerializer

import com.pk.data.network.response.LiveRoomOwnerData
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomDetailInfo(
        @Json(name = "id")
        val id: String,
        @SerialName("active_members")
        @Json(name = "active_members")
        val activeMembers: Int,
        @Json(name = "title")
        val title: String,
        @SerialName("announce")
        @Json(name = "announce")
        val announcement: String = "",
        @Json(name = "topic")
        val topic: String,
        @SerialName("live_user")
        @Json(name = "live_user")
        val owner: LiveRoomOwnerData,
        @BooleanType
        @Serializable(with = BooleanSerializer::class)
        @SerialName("is_banned_chat")
        @Json(name = "is_banned_chat")
        val isChatBlocked: Boolean,
        @SerialName("customized_cover")
        @Json(name = "customized_cover")
        val cover: String,
        @OptionalBooleanType
        @Serializable(with = NullableBooleanSerializer::class)
        @SerialName("lock")
        @Json(name = "lock")
        val isCoverLocked: Boolean?
)
