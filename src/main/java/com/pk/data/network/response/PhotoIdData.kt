/*
 * Photo reference read from JSON: a required id and a required photo URL.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoIdData(
    @Json(name = "id")
    val id: String,
    @Json(name = "photo")
    val photoUrl: String,
)
