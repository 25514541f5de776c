/*
 * Navigates the fragment to the profile of the user id it receives.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class IdHandler(
    private val fragment: FeedDetailsFragment,
) : (String) -> Unit {
    override fun invoke(userId: String) =
        FeedDetailsFragment.navigateToProfileOf(fragment, userId)
}
