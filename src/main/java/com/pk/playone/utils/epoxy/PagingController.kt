/*
 * Paging 3 Epoxy controller that copies each combined load state into `loadingState` and rebuilds
 * its models on every change. The listener is added on attach and removed on detach, so the flow
 * only updates while a RecyclerView is attached. Subclasses call `appendNetworkInitialStateHolder`
 * and `isEmptyPagination` while building models to read that state. Both model building and
 * diffing run on Epoxy's async background handler.
 */
package com.pk.playone.utils.epoxy

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import common.requestRebuild
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class PagingController<Model : Any> : PagingDataEpoxyController<Model>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
) {

    /**
     * The starting value has refresh and append as Loading. Until the first callback arrives, the
     * initial holder therefore shows progress and `isEmptyPagination` returns false.
     */
    private val _loadingState: MutableStateFlow<CombinedLoadStates> = MutableStateFlow(
        CombinedLoadStates(
            refresh = LoadState.Loading,
            prepend = LoadState.NotLoading(false),
            append = LoadState.Loading,
            source = LoadStates(
                refresh = LoadState.Loading,
                prepend = LoadState.NotLoading(false),
                append = LoadState.Loading,
            ),
            mediator = null,
        ),
    )

    val loadingState = _loadingState.asStateFlow()

    /**
     * This is kept as one field so that the same reference added on attach is the one removed on
     * detach.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { state ->
        _loadingState.value = state
        requestRebuild()
    }

    fun appendNetworkInitialStateHolder() {
        // A Loading or Error refresh adds the holder. A NotLoading refresh adds nothing, so the
        // holder leaves once the first page arrives.
        if (loadingState.value.refresh is LoadState.Error || loadingState.value.refresh is LoadState.Loading) {
            networkInitialStateHolder {
                id("network_initial_state")
                loadState(loadingState.value.refresh)
                onRetryClick { this@PagingController.refresh() }
                // The model spans every column, so it fills the whole row in a grid.
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            }
        }
    }

    /**
     * For example, append NotLoading(endOfPaginationReached = true) with refresh NotLoading gives
     * true. If refresh is still Loading, the same append state gives false.
     */
    fun isEmptyPagination() = loadingState.value.append.endOfPaginationReached && loadingState.value.refresh is LoadState.NotLoading

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super<PagingDataEpoxyController>.onAttachedToRecyclerView(recyclerView)
        addLoadStateListener(loadStateListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super<PagingDataEpoxyController>.onDetachedFromRecyclerView(recyclerView)
        removeLoadStateListener(loadStateListener)
    }
}
