package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Both tokens default to empty, so either may be omitted from the JSON; channel has no default and
 * must be present.
 */
@JsonClass(generateAdapter = true)
data class UpdatePushRequest(
    @Json(name = "fcm_token")
    val fcmToken: String = "",
    @Json(name = "getui_token")
    val getuiToken: String = "",
    @Json(name = "channel")
    val channel: Int
)
