/*
 * Turns paged FeedData into Epoxy models for the recommended feed and reports whether the refresh
 * load is running. While the controller is attached to a RecyclerView, a load-state listener
 * writes into a boolean flow that callers read through observeRefreshState.
 */
package com.pk.playone.ui.feed_tab.feed_recommended

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pk.data.network.response.FeedData
import composemodel.composeModel
import emptystate.EmptyStateModel
import feeditem.FeedItem
import feedlist.FeedListCallback
import pagingstate.LoadStatus
import pagingstate.PagingLoadStates
import stateflow.MutableValueFlow
import stateflow.ValueFlow
import stateflow.mutableValueFlowOf
import stateflow.readOnly

class FeedRecommendedController(private val feedListCallback: FeedListCallback) :
    PagingDataEpoxyController<FeedData>() {

    private val _loadingStateFlow: MutableValueFlow<Boolean> = mutableValueFlowOf(false)

    init {
        // Models with duplicate ids are filtered out rather than shown twice.
        this.setFilterDuplicates(true)
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: FeedData?,
    ): EpoxyModel<*> {
        return item?.run {
            composeModel(
                feedId,
                true,
                arrayOf<Any>(item),
            ) {
                FeedItem(item, feedListCallback)
            }
        } ?: kotlin.run {
            // Null items are placeholders; negating the position keeps their ids apart, so
            // position 3 gets id -3.
            EmptyStateModel().id(-currentPosition)
        }
    }

    private val loadStateListener: (PagingLoadStates) -> Unit = {
        val isLoading = isLoading(it)
        _loadingStateFlow.value = isLoading
    }

    fun isLoading(
        state: PagingLoadStates,
    ): Boolean {
        // Only refresh is checked, so append or prepend loads never set the flag.
        return state.refresh is LoadStatus
            .Loading
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with the removal on detach, so the listener is registered only while the
        // controller is attached.
        addLoadStateListener(loadStateListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeLoadStateListener(loadStateListener)
    }

    fun observeRefreshState(): ValueFlow<Boolean> {
        return readOnly(_loadingStateFlow)
    }

    companion object {
        private const val FIRST_INDEX = 0
    }
}
