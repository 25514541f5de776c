/*
 * Request body for an envelope, mapped for Moshi and kotlinx.serialization. On the wire, money
 * travels as amt, groupId as group_id and voiceRoomId as voice_room_id. Count, permission and
 * comment keep their property names. voiceRoomId is the only nullable field.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CreateEnvelopeRequest(
        @Json(name = "amt") @SerialName("amt")
        val money: Long,
        @Json(name = "count")
        val count: Long,
        @Json(name = "permission")
        val permission: Int,
        @Json(name = "group_id") @SerialName("group_id")
        val groupId: String,
        @Json(name = "comment")
        val comment: String,
        @Json(name = "voice_room_id") @SerialName("voice_room_id")
        val voiceRoomId: String?
)
