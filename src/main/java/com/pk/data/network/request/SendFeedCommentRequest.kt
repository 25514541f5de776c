/*
 * Holds the body for posting a feed comment. Each @Json and @SerialName pair maps a property to
 * the same JSON key for Moshi and for kotlinx.serialization, so feedId travels as post_id.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendFeedCommentRequest(
    @Json(name = "post_id")
    @SerialName("post_id")
    val feedId: String,

    @Json(name = "parent_comment_id")
    @SerialName("parent_comment_id")
    val replyCommentId: String?,

    @Json(name = "mention")
    @SerialName("mention")
    val mentionUserName: String?,

    @Json(name = "content")
    @SerialName("content")
    val content: String
)
