/*
 * A FeedEvent that carries only the id of the affected feed.
 */
package unnamed

data class FeedUnpinned(val feedId: String) : FeedEvent
