/*
 * Holds one recommended feed payload: a "version" number and its "posts" list, mapped for Moshi.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedFeedDataBundle(
    @Json(name = "version") val dataSetId: Long,
    @Json(name = "posts") val feedDataList: List<FeedData>
)
