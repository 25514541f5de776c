/*
 * Property reference object whose get casts its receiver to FeedDetailsUiState and returns its
 * loadState.
 */
package com.pk.playone.ui.feed_tab.feed_details

import com.pk.view.LoadState

internal object LoadStateProperty : kotlin.jvm.internal.PropertyReference1Impl(
    FeedDetailsUiState::class.java,
    "loadState",
    "getLoadState()Lcom/pk/view/LoadState;",
    0
) {
    override fun get(receiver: Any?): LoadState? {
        return (receiver as FeedDetailsUiState).loadState
    }
}
