/*
 * Holds a post id named post_id on the wire, defaulting to an empty string when not given.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class LikedFeedRequest(
    @Json(name = "post_id")
    @SerialName("post_id") val postId: String = ""
)
