/*
 * A feed event that carries only the id of one feed.
 */
package unnamed

data class FeedPinned(val feedId: String) : FeedEvent
