/*
 * Carries one voice-room bullet message: its text, message id, sender profile, optional noble data
 * and decorations. noble may be null, decorations default to an empty list when "decorate" is
 * absent, and the other fields are required.
 */
package com.pk.data.network.response

import com.pk.data.network.socket.response.SimpleUserProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomBulletMessageData(
    @Json(name = "content")
    val content: String,
    @Json(name = "message_id")
    val messageId: String,
    @Json(name = "user_profile")
    @SerialName("user_profile") val user: SimpleUserProfile,
    @Json(name = "noble_info")
    @SerialName("noble_info") val noble: SimpleNobleData?,
    @Json(name =  "decorate")
    @SerialName("decorate") val decorationMetaList: List<DecorationMeta> = emptyList()
)
