package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The default lets post_id be left out of the input; an explicit null is still rejected.
 */
@JsonClass(generateAdapter = true)
data class LikedFeedRequest(
    @Json(name = "post_id") val postId: String = ""
)
