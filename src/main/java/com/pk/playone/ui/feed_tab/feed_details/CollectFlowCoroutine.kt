/*
 * Collects the text-state flow, handing each emitted value to the fragment through a
 * TextStateCollector.
 */
package com.pk.playone.ui.feed_tab.feed_details

import kotlinx.coroutines.flow.Flow

internal class CollectFlowCoroutine(
    private val flow: Flow<TextState>,
    private val fragment: FeedDetailsFragment,
) {
    suspend operator fun invoke() {
        flow.collect(TextStateCollector(fragment))
    }
}
