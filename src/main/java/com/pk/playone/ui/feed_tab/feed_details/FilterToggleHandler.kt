/*
 * Passes a toggled filter's id and checked flag straight to the view model.
 */
package com.pk.playone.ui.feed_tab.feed_details

internal class FilterToggleHandler(
    private val viewModel: FeedDetailsViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(filterId: String, checked: Boolean) =
        viewModel.onFilterToggled(filterId, checked)
}
