/*
 * Holds one feed comment as parsed from server JSON, with each snake_case key mapped onto a
 * property. Replies nest recursively as further FeedCommentData under reply_comment, and
 * has_earlier and has_later default to true when the server leaves them out.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationCategory
import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DecorationResDecodedData

/**
 * Moshi generates this adapter at compile time. Keys whose properties have Kotlin defaults may be
 * absent, but a missing post_id, comment_id, user_id, user_name, user_avatar, is_favor or
 * create_time makes parsing fail. decorationResMap is skipped by the adapter, so it stays empty
 * until a copy sets it.
 */
@JsonClass(generateAdapter = true)
data class FeedCommentData(
    @Json(name = "post_id") val feedId: String,
    @Json(name = "comment_id") val commentId: String,
    @Json(name = "parent_comment_id") val parentCommentId: String = "",
    @Json(name = "content") val content: String = "",
    @Json(name = "mentions") val mentions: List<String> = emptyList(),
    @Json(name = "user_id") val userId: String,
    @Json(name = "user_name") val userName: String,
    @Json(name = "nickname_style") val nicknameStyle: NicknameStyle? = null,
    @Json(name = "user_avatar") val userAvatar: String,
    @BooleanType @Json(name = "is_favor") val isLiked: Boolean,
    @Json(name = "favor_count") val likeCount: Int = 0,
    @Json(name = "reply_count") val replyCount: Int = 0,
    @Json(name = "decorate") val decorationMetaList: List<DecorationMeta> = emptyList(),
    // Not serialized; filled in locally
    @Transient val decorationResMap: Map<DecorationCategory, DecorationResDecodedData> = emptyMap(),
    @DateTimeType @Json(name = "create_time") val createTime: LocalDateTime,
    @Json(name = "reply_comment") val replyCommentList: List<FeedCommentData> = emptyList(),
    @Json(name = "has_earlier") val hasPrevious: Boolean = true,
    @Json(name = "has_later") val hasNext: Boolean = true,
)
