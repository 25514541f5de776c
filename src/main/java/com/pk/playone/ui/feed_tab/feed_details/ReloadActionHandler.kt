/*
 * Adapts a no-argument action to the view model's onReload call.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class ReloadActionHandler(
    private val viewModel: FeedDetailsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onReload()
}
