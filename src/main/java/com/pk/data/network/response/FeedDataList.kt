/*
 * Wraps the list of feed posts read from the JSON key posts.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedDataList(
    @Json(name = "posts") val feedDataList: List<FeedData>
)
