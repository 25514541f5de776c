/*
 * Holds a feed post's publish body: an optional skill id, text and media list, each null unless
 * given.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedPublishRequest (
    @Json(name = "user_skill_id")
    val skillId: Int? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "medias")
    val mediaList: List<FeedMedia>? = null,
)
