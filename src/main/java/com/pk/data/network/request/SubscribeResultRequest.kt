/*
 * Request body pairing a subscription plan id with a live room id, both required.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeResultRequest(
  @Json(name = "subscription_plan_id") val planId: Int,
  @Json(name = "live_room_id") val liveRoomId: String
)
