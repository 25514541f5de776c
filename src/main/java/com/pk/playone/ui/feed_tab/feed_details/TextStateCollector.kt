/*
 * Applies each emitted TextState, in order, to the held fragment through
 * FeedDetailsFragment.applyTextState.
 */
package com.pk.playone.ui.feed_tab.feed_details

import kotlinx.coroutines.flow.FlowCollector

internal class TextStateCollector(
    private val fragment: FeedDetailsFragment,
) : FlowCollector<TextState> {
    override suspend fun emit(value: TextState) =
        FeedDetailsFragment.applyTextState(fragment, value)
}
