package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; dispatch_id is required.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomCancelDispatchOrderRequest(

    @Json(name = "dispatch_id")
    val dispatchId: Long,
)
