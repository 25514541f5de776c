/*
 * Feed action that carries the id of the feed it targets.
 */
package unnamed

data class PinFeed(
    val feedId: String
) : FeedAction
