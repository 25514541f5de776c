/*
 * Adapts a no-argument action to the view model's onRefresh call.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class RefreshActionHandler(
    private val viewModel: FeedDetailsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onRefresh()
}
