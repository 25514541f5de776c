/*
 * Passes each emitted FeedDetailsState, in order, with the held fragment to
 * FeedDetailsFragment.renderState.
 */
package com.pk.playone.ui.feed_tab.feed_details

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val fragment: FeedDetailsFragment,
) : FlowCollector<FeedDetailsState> {
    override suspend fun emit(value: FeedDetailsState) =
        FeedDetailsFragment.renderState(fragment, value)
}
