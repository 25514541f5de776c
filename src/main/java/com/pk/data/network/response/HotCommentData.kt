/*
 * Describes one hot comment as read from JSON, mapping snake_case keys to Kotlin names through
 * @Json, and offers a helper that replaces only the like count and the like flag.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotCommentData(
    @Json(name = "post_id")
    val feedId: String,
    @Json(name = "comment_id")
    val commentId: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "user_name")
    val userName: String,
    @Json(name = "nickname_style")
    val nicknameStyle: NicknameStyle? = null,
    @Json(name = "user_avatar")
    val avatar: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "mentions")
    val mentions: List<String>? = emptyList(),
    @Json(name = "favor_count")
    val likeAmount: Int,
    @BooleanType
    @Json(name = "is_favor")
    val isLiked: Boolean,
    @DateTimeType
    @Json(name = "create_time")
    val createTime: LocalDateTime
) {
    companion object {
        /**
         * Returns a new instance via copy, so data itself is not modified and every other property
         * keeps its existing reference. Callers pass both values, so the count is never derived
         * from the flag.
         */
        @JvmStatic
        fun copyWithLikeState(data: HotCommentData, newAmount: Int, newIsLiked: Boolean): HotCommentData {
            return data.copy(
                likeAmount = newAmount,
                isLiked = newIsLiked
            )
        }
    }
}
