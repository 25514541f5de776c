/*
 * Holds a name and a list of type ids, with the ids sent under the JSON key "type".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class CreateGuildApplicationRequest(
    @Json(name = "name") val name: String,
    @Json(name = "type") val typeIds: List<String>,
)
