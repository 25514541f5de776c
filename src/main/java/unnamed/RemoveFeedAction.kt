/*
 * Feed action that removes one feed, identified by its id.
 */
package unnamed

data class RemoveFeedAction(
    val feedId: String,
) : FeedAction {
    override fun toString(): String = "RemoveFeed(feedId=$feedId)"
}
