/*
 * Carries one text field, content, which both Moshi and kotlinx.serialization map to the JSON key
 * "comments".
 */
package com.pk.data.network.socket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class BulletMessageRequest(
    @SerialName("comments")
    @Json(name = "comments") val content: String
)
