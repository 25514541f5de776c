/*
 * Collects the screen-state flow, passing each emitted state to the fragment's renderer via
 * StateCollector.
 */
package com.pk.playone.ui.feed_tab.feed_details

import kotlinx.coroutines.flow.Flow

internal class CollectStateCoroutine(
    private val flow: Flow<FeedDetailsState>,
    private val fragment: FeedDetailsFragment,
) {
    suspend operator fun invoke() {
        flow.collect(StateCollector(fragment))
    }
}
