/*
 * Feed action naming one feed by id; equality and hash use only feedId, so two actions for the
 * same id are interchangeable.
 */
package unnamed

class RemoveFeed(
    val feedId: String,
) : FeedAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFeed) return false
        if (feedId != other.feedId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = feedId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoveFeed(feedId=$feedId)"
    }
}
