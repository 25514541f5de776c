/*
 * Maps each emitted LoadState onto the fragment's progress view and swipe-refresh spinner.
 */
package com.pk.playone.ui.feed_tab.feed_details

import com.pk.view.LoadState
import kotlinx.coroutines.flow.FlowCollector
import xi.setVisibleAnimated

internal class LoadStateCollector<T>(private val feedDetailsFragment: FeedDetailsFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (value as LoadState) {
            // Normal clears both indicators, ending either a first load or a pull-to-refresh.
            LoadState.Normal -> {
                requireBinding(feedDetailsFragment).progressView.setVisibleAnimated(false)
                requireBinding(feedDetailsFragment).swipeRefreshLayout.setRefreshing(false)
            }

            // Loading and Refreshing each turn on only their own indicator; only Normal turns them
            // off.
            LoadState.Loading -> {
                requireBinding(feedDetailsFragment).progressView.setVisibleAnimated(true)
            }

            LoadState.Refreshing -> {
                requireBinding(feedDetailsFragment).swipeRefreshLayout.setRefreshing(true)
            }
        }
    }
}
