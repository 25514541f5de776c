/*
 * Holds the values of the required JSON keys "owner_name", "title" and "amt". Each is non-null,
 * and "amt" is read as a Float.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class BigRedEnvelopeData(
    @Json(name = "owner_name")
    @SerialName("owner_name") val userName: String,
    @Json(name = "title")
    @SerialName("title") val groupName: String,
    @Json(name = "amt")
    @SerialName("amt") val diamond: Float
)
