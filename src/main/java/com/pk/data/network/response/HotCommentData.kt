package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import java.time.LocalDateTime
import w10.q_2
import w10.t_2

@t_2(generateAdapter = true)
data class HotCommentData(
    @q_2(name = "post_id")
    val feedId: String,
    @q_2(name = "comment_id")
    val commentId: String,
    @q_2(name = "user_id")
    val userId: String,
    @q_2(name = "user_name")
    val userName: String,
    @q_2(name = "nickname_style")
    val nicknameStyle: NicknameStyle? = null,
    @q_2(name = "user_avatar")
    val avatar: String,
    @q_2(name = "content")
    val content: String,
    @q_2(name = "mentions")
    val mentions: List<String>? = emptyList(),
    @q_2(name = "favor_count")
    val likeAmount: Int,
    @BooleanType
    @q_2(name = "is_favor")
    val isLiked: Boolean,
    @DateTimeType
    @q_2(name = "create_time")
    val createTime: LocalDateTime
) {
    /**
     * Only the like count and like flag change; every other field, including createTime, is
     * carried over unchanged.
     */
    companion object {
        @JvmStatic
        fun copyWithLikeState(data: HotCommentData, newAmount: Int, newIsLiked: Boolean): HotCommentData {
            return data.copy(
                likeAmount = newAmount,
                isLiked = newIsLiked
            )
        }
    }
}
