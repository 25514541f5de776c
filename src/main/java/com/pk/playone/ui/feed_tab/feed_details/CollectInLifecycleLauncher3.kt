/*
 * Hands a CollectEventsCoroutine for the flow and fragment to repeatOnLifecycle on the owner's
 * lifecycle.
 */
package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner's lifecycle reaches the given state.
internal class CollectInLifecycleLauncher3(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: FeedDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed. It cancels the collecting
        // block whenever the lifecycle drops below the state and relaunches it when the lifecycle
        // reaches the state again.
        owner.lifecycle.repeatOnLifecycle(state, CollectEventsCoroutine(flow, fragment))
    }
}
