/*
 * Request body with one required string, content, under that same key for Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CreateAutomaticMsgRequest(
    @Json(name = "content")
    val content: String
)
