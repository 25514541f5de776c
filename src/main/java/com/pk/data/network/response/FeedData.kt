/*
 * Declares the feed item shape read from JSON; Moshi generates its adapter, which maps each @Json
 * key to its property, while qualifiers choose the converters for top, create_time and status.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.FeedStatus
import com.pk.data.serialize.FeedStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Properties with defaults (liked_users, status, comment_count, hot_comment) keep those defaults
 * when the key is absent; is_liked, unlike top, carries no BooleanType qualifier, so it uses plain
 * Boolean conversion.
 */
@JsonClass(generateAdapter = true)
data class FeedData(
    @Json(name = "id") val id: String,
    @Json(name = "content") val content: String,
    @BooleanType
    @Json(name = "top") val isTop: Boolean,
    @Json(name = "is_liked") val isLiked: Boolean,
    @Json(name = "likes") val likeAmount: Int,
    @Json(name = "is_followed") val isFollowed: Boolean,
    @DateTimeType
    @Json(name = "create_time") val createTime: LocalDateTime,
    @Json(name = "medias") val mediaDataList: List<FeedMediaData>,
    @Json(name = "user") val feedUserData: FeedUserData,
    @Json(name = "skill") val feedSkillData: FeedSkillData?,
    @Json(name = "liked_users") val likedUserList: List<SimpleLikedUserData>? = null,
    @FeedStatusType
    @Json(name = "status") val status: FeedStatus? = null,
    @Json(name = "comment_count") val commentCount: Int = 0,
    @Json(name = "hot_comment")
    val hotComment: HotCommentData? = null,
)
