package com.pk.data.repository.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Avatar has no default, so JSON without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class SimpleRankData (@Json(name = "avatar") val avatar: String)
