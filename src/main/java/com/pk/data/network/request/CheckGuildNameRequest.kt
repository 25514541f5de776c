/*
 * Moshi-only request body with a single required "name" string.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckGuildNameRequest(
    @Json(name = "name")  val name: String
)
