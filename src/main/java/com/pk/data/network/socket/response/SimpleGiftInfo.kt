/*
 * Describes a gift by name, count and image, which Moshi and kotlinx.serialization both read from
 * the keys "name", "count" and "icon".
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class SimpleGiftInfo(
    @Json(name = "name") val name: String,
    @Json(name = "count") val count: Int,
    @Json(name = "icon") @SerialName("icon") val img: String
)
