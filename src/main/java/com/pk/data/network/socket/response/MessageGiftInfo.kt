/*
 * Carries four required values, a name, a number, an image URL and an image type, under the same
 * JSON keys for Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class MessageGiftInfo(
    @Json(name = "name")
    val name: String,

    @Json(name = "number")
    val number: Int,

    @Json(name = "img_url")
    @SerialName("img_url") val imgUrl: String,

    @Json(name = "img_type")
    @SerialName("img_type") val imgType: Int
)
