/*
 * Runs text-state collection only while the owner's lifecycle is at least the given state.
 */
package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class CollectLifecycleFlowCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<TextState>,
    private val fragment: FeedDetailsFragment,
) {
    suspend operator fun invoke() {
        // Re-entering the state restarts collection; falling below it cancels the running
        // collection.
        owner.lifecycle.repeatOnLifecycle(state) {
            CollectFlowCoroutine(flow, fragment).invoke()
        }
    }
}
