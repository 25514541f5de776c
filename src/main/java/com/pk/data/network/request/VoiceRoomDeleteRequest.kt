/*
 * Holds a room id and a status flag for both Moshi and kotlinx.serialization. isDeleted travels
 * under "status" through BooleanType and BooleanSerializer, and it is true unless given.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomDeleteRequest(
  @Json(name = "roomId")
  val roomId: String,
  @Json(name = "status")
  @BooleanType
  @Serializable(with = BooleanSerializer::class) @SerialName("status") val isDeleted: Boolean = true,
)
