/*
 * Holds a single required avatar string read from the JSON key avatar.
 */
package com.pk.data.repository.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SimpleRankData (@Json(name = "avatar") val avatar: String)
