/*
 * Push-token update body for both Moshi and kotlinx.serialization; the two tokens default to empty
 * strings, while channel must always be given.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class UpdatePushRequest(
    @Json(name = "fcm_token")
    @SerialName("fcm_token") val fcmToken: String = "",
    @Json(name = "getui_token")
    @SerialName("getui_token") val getuiToken: String = "",
    @Json(name = "channel")
    val channel: Int
)
