package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the avatar frame flow each time the owner's lifecycle reaches the given state.
internal class CollectInLifecycleLauncher4(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: FeedDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each re-entry into the state builds a new AvatarFrameCollectCoroutine, so collection
        // restarts from the flow's current emissions rather than resuming.
        owner.lifecycle.repeatOnLifecycle(state, AvatarFrameCollectCoroutine(flow, fragment))
    }
}
