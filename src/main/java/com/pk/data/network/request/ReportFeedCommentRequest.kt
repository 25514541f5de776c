/*
 * Request body naming a feed comment by comment_id; reason has a default so callers may omit it.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportFeedCommentRequest(
    @Json(name = "comment_id") val commentId: String,
    @Json(name = "reason") val reason: String = ""
)
