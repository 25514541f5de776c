/*
 * Request body that names one user by a required, non-null id, written as "user_id" by both Moshi
 * and kotlinx.serialization.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class RoomUserActionRequest(
    @Json(name = "user_id")
    @SerialName("user_id") val userId: String
)
