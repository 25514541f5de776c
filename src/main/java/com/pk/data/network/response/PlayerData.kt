/*
 * Holds one player's payload: user, skill, labels, an optional tag and an optional voice room.
 * voiceRoomInfo maps to the voice_room key for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class PlayerData(
    @Json(name = "user")
    val user: PlayerUser,
    @Json(name = "skill")
    val skill: PlayerSkill,
    @Json(name = "tag")
    val tag: String?,
    @Json(name = "labels")
    val labels: PlayerSkillLabel,
    @Json(name = "voice_room")
    @SerialName("voice_room") val voiceRoomInfo: PlayerVoiceRoomInfo?
)
