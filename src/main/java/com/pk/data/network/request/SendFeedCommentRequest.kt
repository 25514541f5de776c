package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * post_id and content are required; parent_comment_id and mention may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class SendFeedCommentRequest(
    @Json(name = "post_id")
    val feedId: String,

    @Json(name = "parent_comment_id")
    val replyCommentId: String?,

    @Json(name = "mention")
    val mentionUserName: String?,

    @Json(name = "content")
    val content: String
)
