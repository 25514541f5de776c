/*
 * Serializable request carrying one feed id, which defaults to an empty string; two requests are
 * equal, and hash alike, exactly when their ids match.
 */
package unnamed

@Serializable2
class LikedFeedRequest(val feedId: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikedFeedRequest) return false

        if (feedId != other.feedId) return false

        return true
    }

    override fun hashCode(): Int {
        return feedId.hashCode()
    }

    override fun toString(): String {
        return StringFormatter.concat("LikedFeedRequest(feedId=", feedId, ")")
    }

    companion object
}
