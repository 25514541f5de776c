/*
 * Converts a network comment into FeedCommentData: nulls become empty strings, empty lists or zero
 * counts, and an unknown earlier or later page counts as present.
 */
package unnamed

import com.pk.data.network.response.FeedCommentData
import com.pk.data.repository.user.NicknameStyle

/**
 * Maps the API's feed comments to the comments the screens show; absent fields take the
 * comment's defaults.
 */
object BagGiftMapper {
    /**
     * Replies go through this same function, so nested replies map to any depth with the same
     * defaults.
     */
    fun toBagGift(data: NetworkFeedCommentData): FeedCommentData = FeedCommentData(
        feedId = data.postId,
        commentId = data.commentId,
        parentCommentId = data.parentCommentId ?: "",
        content = data.content ?: "",
        mentions = data.mentions ?: emptyList(),
        userId = data.userId,
        userName = data.userName,
        nicknameStyle = data.nicknameStyle?.let {
            // Null gradient colours are dropped, and a missing list becomes empty.
            NicknameStyle(it.gradientColors?.filterNotNull() ?: emptyList(), it.shimmerColor, it.animation)
        },
        userAvatar = data.userAvatar,
        isLiked = data.isFavor,
        likeCount = data.favorCount ?: 0,
        replyCount = data.replyCount ?: 0,
        createTime = data.createTime,
        replyCommentList = data.replyComment?.map { toBagGift(it) } ?: emptyList(),
        hasPrevious = data.hasEarlier ?: true,
        hasNext = data.hasLater ?: true,
    )
}
