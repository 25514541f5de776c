/*
 * Pairs an optional room id with a required user id, which both Moshi and kotlinx.serialization
 * read and write under the supervisor_user_id key.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomManagerActionRequest(
    @Json(name = "room_id")
    @SerialName("room_id") val roomId: String?,
    @Json(name = "supervisor_user_id")
    @SerialName("supervisor_user_id") val userId : String,
)
