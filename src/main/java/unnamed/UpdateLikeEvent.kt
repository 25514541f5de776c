/*
 * Feed action reporting a like or unlike with the resulting like count; two events are equal when
 * all three properties match by value.
 */
package unnamed

/**
 * 点赞/取消点赞
 */
class UpdateLikeEvent(
    val feedId: String,
    val likeAmount: Int,
    val isLiked: Boolean
) : FeedAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateLikeEvent) {
            return false
        }
        if (feedId != other.feedId) {
            return false
        }
        if (isLiked != other.isLiked) {
            return false
        }
        return likeAmount == other.likeAmount
    }

    /**
     * Combines feedId, isLiked and likeAmount with the factor 31, the same fields that equals
     * compares, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = feedId.hashCode()
        result = result * 31 + isLiked.hashCode()
        return result * 31 + likeAmount.hashCode()
    }

    override fun toString(): String =
        "UpdateLike(feedId=$feedId, isLiked=$isLiked, likeAmount=$likeAmount)"
}
