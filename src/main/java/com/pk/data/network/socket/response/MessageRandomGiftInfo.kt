/*
 * Random gift details with a required name, image URL and integer image type, mapped by both Moshi
 * and kotlinx.serialization to the keys name, img_url and img_type.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class MessageRandomGiftInfo(
    @Json(name = "name") val name: String,
    @Json(name = "img_url") @SerialName("img_url") val imgUrl: String,
    @Json(name = "img_type") @SerialName("img_type") val imgType: Int
)
