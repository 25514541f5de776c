/*
 * A greeting message with an integer id and text content, mapped for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class GreetingsMsgData(
    @Json(name = "id") val id : Int,
    @Json(name = "content") val content : String
)
