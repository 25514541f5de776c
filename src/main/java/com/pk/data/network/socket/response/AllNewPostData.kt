/*
 * Pairs a required "latest" update with an optional "follow" update parsed from one JSON object.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllNewPostData(
    @Json(name = "latest")
    val latestFeedUpdate: NewPostData,
    @Json(name = "follow")
    val followFeedUpdate: NewPostData?,
)
