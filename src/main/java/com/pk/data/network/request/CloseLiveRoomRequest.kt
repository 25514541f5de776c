/*
 * Moshi-only request body that sends liveId under the key "live_id".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseLiveRoomRequest(
    @Json(name = "live_id")
    val liveId: String,
)
