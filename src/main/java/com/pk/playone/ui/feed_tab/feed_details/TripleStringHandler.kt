/*
 * Starts a reply on the fragment, passing feed id, comment id and username in that order.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class TripleStringHandler(
    private val fragment: FeedDetailsFragment,
) : (String, String, String) -> Unit {
    override fun invoke(feedId: String, commentId: String, username: String) =
        FeedDetailsFragment.startReply(fragment, feedId, commentId, username)
}
