package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the load state flow each time the owner's lifecycle reaches the given state.
internal class CollectInLifecycleLauncher5(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: FeedDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops below the given state, so load state changes while stopped are not
        // applied until the next restart.
        owner.lifecycle.repeatOnLifecycle(state, LoadStateCollectCoroutine(flow, fragment))
    }
}
