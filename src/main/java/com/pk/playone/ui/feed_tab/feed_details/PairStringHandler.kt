/*
 * Shows the fragment's long-click menu for a comment, passing its id and username.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class PairStringHandler(
    private val fragment: FeedDetailsFragment,
) : (String, String) -> Unit {
    override fun invoke(commentId: String, commentUsername: String) =
        FeedDetailsFragment.showCommentLongClickMenu(fragment, commentId, commentUsername)
}
