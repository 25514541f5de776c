package unnamed

/**
 * Updates the like state and like count of one hot comment in a feed.
 */
data class UpdateHotCommentLike(
    val feedId: String,
    val commentId: String,
    val isLiked: Boolean,
    val likeAmount: Int
) : FeedAction
