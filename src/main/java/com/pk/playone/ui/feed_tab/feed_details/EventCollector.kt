/*
 * Forwards every emitted FeedDetailsEvent, in order, to FeedDetailsFragment.handleEvent together
 * with the fragment it was built with.
 */
package com.pk.playone.ui.feed_tab.feed_details

import event.FeedDetailsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val fragment: FeedDetailsFragment,
) : FlowCollector<FeedDetailsEvent> {
    override suspend fun emit(value: FeedDetailsEvent) =
        FeedDetailsFragment.handleEvent(fragment, value)
}
