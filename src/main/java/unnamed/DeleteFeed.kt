/*
 * A feed action that carries the id of the feed to delete.
 */
package unnamed

data class DeleteFeed(val feedId: String) : FeedAction
