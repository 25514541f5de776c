/*
 * Latest-feed item mapped from JSON with an id, content, a hearts count, media, a user and a
 * skill.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * skill is the only nullable property, and every other field must hold a non-null value.
 */
@JsonClass(generateAdapter = true)
data class HomeLatestFeedData(
    @Json(name = "id")
    val id: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "hearts")
    val likeAmount: Int,
    @Json(name = "medias")
    val mediaData: FeedMediaData,
    @Json(name = "user")
    val homeLatestFeedUserData: HomeLatestFeedUserData,
    @Json(name = "skill")
    val homeLatestFeedSkillData: HomeLatestFeedSkillData?
)
