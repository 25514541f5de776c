package unnamed

/**
 * Updates the like state and like count of one hot comment in a feed.
 * likeAmount is the count to show together with the new isLiked state.
 */
data class UpdateHotCommentLike(
    val feedId: String,
    val commentId: String,
    val isLiked: Boolean,
    val likeAmount: Int
) : FeedAction
