/*
 * Request body holding one post_id string, defaulting to empty, mapped for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class PinnedFeedRequest(
    @Json(name = "post_id")
    @SerialName("post_id")
    val postId: String = "",
)
