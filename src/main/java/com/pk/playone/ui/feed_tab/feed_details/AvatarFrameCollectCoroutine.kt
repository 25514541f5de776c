/*
 * Suspend block that collects the flow into an AvatarFrameCollector for the fragment;
 * repeatOnLifecycle in CollectInLifecycleLauncher4 starts and cancels it.
 */
package com.pk.playone.ui.feed_tab.feed_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class AvatarFrameCollectCoroutine(
    private val flow: Flow<Any?>,
    private val feedDetailsFragment: FeedDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = AvatarFrameCollector<Any?>(feedDetailsFragment)
        flow.collect(collector)
    }
}
