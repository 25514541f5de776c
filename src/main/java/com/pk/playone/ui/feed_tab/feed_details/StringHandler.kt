/*
 * Asks the fragment to show nested replies for the received comment id.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class StringHandler(
    private val fragment: FeedDetailsFragment,
) : (String) -> Unit {
    override fun invoke(commentId: String) =
        FeedDetailsFragment.showNestedReplies(fragment, commentId)
}
