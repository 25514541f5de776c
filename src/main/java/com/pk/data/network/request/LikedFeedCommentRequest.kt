/*
 * Holds one comment id, named comment_id on the wire for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class LikedFeedCommentRequest(
    @Json(name = "comment_id") @SerialName("comment_id") val commentId: String
)
