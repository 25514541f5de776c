package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Carries only the numeric status code from the server reply.
 */
@JsonClass(generateAdapter = true)
data class SkillStatusResponse(
    @Json(name = "status") val status: Int
)
