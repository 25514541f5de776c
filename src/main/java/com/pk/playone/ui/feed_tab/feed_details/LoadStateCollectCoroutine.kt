/*
 * Suspend block that collects the flow into a LoadStateCollector for the fragment;
 * repeatOnLifecycle in CollectInLifecycleLauncher5 starts and cancels it.
 */
package com.pk.playone.ui.feed_tab.feed_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LoadStateCollectCoroutine(
    private val flow: Flow<Any?>,
    private val feedDetailsFragment: FeedDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = LoadStateCollector<Any?>(feedDetailsFragment)
        flow.collect(collector)
    }
}
