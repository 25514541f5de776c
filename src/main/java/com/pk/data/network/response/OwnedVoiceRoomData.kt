/*
 * Room record with four nullable strings, bound to the same JSON keys for both Moshi and
 * kotlinx.serialization; keys differ from property names, so title fills roomName and topic fills
 * roomTag.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class OwnedVoiceRoomData(
    @Json(name = "id") @SerialName("id")
    val roomId: String?,
    @Json(name = "announce") @SerialName("announce")
    val announcement: String?,
    @Json(name = "title") @SerialName("title")
    val roomName: String?,
    @Json(name = "topic") @SerialName("topic")
    val roomTag: String?
)
