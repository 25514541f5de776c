/*
 * Suspends while collecting the event flow, passing each event to the fragment through an
 * EventCollector.
 */
package com.pk.playone.ui.feed_tab.feed_details

import event.FeedDetailsEvent
import kotlinx.coroutines.flow.Flow

internal class CollectEventsCoroutine(
    private val flow: Flow<FeedDetailsEvent>,
    private val fragment: FeedDetailsFragment,
) {
    suspend operator fun invoke() {
        flow.collect(EventCollector(fragment))
    }
}
