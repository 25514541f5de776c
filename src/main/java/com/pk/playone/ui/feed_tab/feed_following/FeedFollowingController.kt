/*
 * Builds Epoxy models for a paged list of followed-feed items and tracks whether the list is
 * loading. While attached to a RecyclerView it listens to paging load states. Each update writes
 * the result of isLoading into a Boolean flow, which observeRefreshState hands to callers.
 */
package com.pk.playone.ui.feed_tab.feed_following

import androidx.recyclerview.widget.RecyclerView
import bm.FeedItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pk.data.network.response.FeedData
import km.composeEpoxyModel
import l60.d1_2
import l60.i_2
import l60.s1_2
import l60.u1_2
import lp.FeedListCallback
import vz.EmptyStateModel
import y8.q0_2
import y8.y_2

class FeedFollowingController(private val feedListCallback: FeedListCallback) : PagingDataEpoxyController<FeedData>() {
    private val _loadingStateFlow: d1_2<Boolean> = u1_2.a(false)
    /**
     * Kept as a single field so the same instance is passed to both add and remove, since a fresh
     * lambda would not match the registered listener.
     */
    private val loadStateListener: (y_2) -> Unit = { state -> _loadingStateFlow.setValue(isLoading(state)) }

    override fun buildItemModel(currentPosition: Int, item: FeedData?): EpoxyModel<*> {
        return if (item != null) {
            composeEpoxyModel(item.feedId, true, item) {
                FeedItem(item, feedListCallback)
            }
        } else {
            // A null item gets a placeholder whose id is the negated position, so position 3 gets
            // id -3 and each position keeps a distinct placeholder id.
            EmptyStateModel().also { it.id(-currentPosition) }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is registered on attach and removed on detach, so load-state updates reach
        // the flow only while a RecyclerView is attached.
        addLoadStateListener(loadStateListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeLoadStateListener(loadStateListener)
    }

    fun observeRefreshState(): s1_2<Boolean> {
        return i_2.b(_loadingStateFlow)
    }

    /**
     * Returns true only when the state's d() value is a q0_2.b_2 instance; any other value reports
     * not loading.
     */
    fun isLoading(state: y_2): Boolean {
        return state.d() is q0_2.b_2
    }
}
