/*
 * Builds a paged list of users who can be made voice room managers, with an add action on each row
 * that calls onAddManagerClick. An empty-state row is shown when nothing has loaded. Paging load
 * states are turned into a Boolean StateFlow that is true while a refresh is loading. The listener
 * feeding that flow is registered only while the controller is attached to a RecyclerView.
 */
package com.pk.playone.ui.streaming_room.voice_room.ui.manager_setup.member_tab.view

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pk.data.network.response.SimpleUserData
import emptystate.EmptyStateConfig
import emptystate.EmptyStateModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VoiceRoomMemberController(
    private val emptyHolderUiModel: EmptyStateConfig,
    private val onAddManagerClick: (SimpleUserData) -> Unit,
) : PagingDataEpoxyController<SimpleUserData>() {

    private val _loadingStateFlow = MutableStateFlow(false)

    private val loadStateListener: (CombinedLoadStates) -> Unit = { state ->
        _loadingStateFlow.value = isLoading(state)
    }

    init {
        setFilterDuplicates(true)
    }

    override fun buildItemModel(currentPosition: Int, item: SimpleUserData?): EpoxyModel<*> {
        // A null item is a placeholder that has not loaded yet, so it is drawn as the empty state
        // and keyed by its position to keep ids distinct.
        return if (item == null) {
            EmptyStateModel().apply {
                id("empty_manager_$currentPosition")
                data(emptyHolderUiModel)
            }
        } else {
            VoiceRoomManagerMemberModel().apply {
                id("voice_room_manager_member_tab_${item.userId}")
                data(item)
                onAddClick { onAddManagerClick.invoke(it!!) }
            }
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // An empty page list gets one empty-state row before super adds the models.
        if (models.isEmpty()) {
            add(EmptyStateModel().apply {
                id("empty_manager")
                data(emptyHolderUiModel)
            })
        }
        super.addModels(models)
    }

    fun isLoading(state: CombinedLoadStates): Boolean = state.refresh is LoadState.Loading

    fun observeRefreshState(): StateFlow<Boolean> = _loadingStateFlow.asStateFlow()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is paired with the removal on detach, so the flow stops updating once the
        // controller is detached.
        addLoadStateListener(loadStateListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeLoadStateListener(loadStateListener)
    }
}
