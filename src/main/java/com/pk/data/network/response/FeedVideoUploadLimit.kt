/*
 * Holds the size and duration limits for feed video uploads, mapped to identical JSON keys for
 * Moshi and kotlinx.serialization, so either library parses it.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class FeedVideoUploadLimit(
    @Json(name = "video_size_limit") @SerialName("video_size_limit")
    val maxSizeMb: Double,
    @Json(name = "video_time_limit") @SerialName("video_time_limit")
    val maxDurationSec: Int
)
