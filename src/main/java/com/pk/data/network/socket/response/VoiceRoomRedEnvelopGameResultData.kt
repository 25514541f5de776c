package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * The JSON key "total" is mapped onto gainDiamondAmount.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomRedEnvelopGameResultData(
    @Json(name = "total")
    val gainDiamondAmount: Double
)
