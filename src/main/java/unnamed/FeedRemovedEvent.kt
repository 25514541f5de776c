/*
 * Feed event carrying the id of a removed feed, printed as FeedRemoved.
 */
package unnamed

data class FeedRemovedEvent(val feedId: String) : FeedEvent {
    override fun toString(): String = "FeedRemoved(feedId=$feedId)"
}
