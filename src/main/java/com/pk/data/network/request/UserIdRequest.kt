/*
 * Carries a user id that both Moshi and kotlinx.serialization map to the JSON key "user_id".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class UserIdRequest(
    @Json(name = "user_id")
    @SerialName("user_id") val userId : String
)
