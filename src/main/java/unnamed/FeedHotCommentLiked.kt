/*
 * Event carrying one comment's liked flag and like amount within a feed.
 */
package unnamed

data class FeedHotCommentLiked(
    val feedId: String,
    val commentId: String,
    val isLiked: Boolean,
    val likeAmount: Int,
) : FeedEvent
