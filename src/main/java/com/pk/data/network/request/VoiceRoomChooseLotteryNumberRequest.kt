/*
 * Request body for picking a number in a voice room; roomId and number are sent as room_id and
 * choose_number by both serializers.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomChooseLotteryNumberRequest(
    @Json(name = "room_id") @SerialName("room_id") val roomId: String,
    @Json(name = "choose_number") @SerialName("choose_number") val number: Int)
