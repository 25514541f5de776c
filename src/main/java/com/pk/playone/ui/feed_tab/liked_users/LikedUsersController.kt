/*
 * Builds one Epoxy model per paged liked user, marking the signed-in user and passing that user's
 * id to the callback on user and follow clicks. Refresh-loading state flows into a boolean flow
 * the same way as in the recommended feed controller, with the listener registered only while
 * attached.
 */
package com.pk.playone.ui.feed_tab.liked_users

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pk.data.network.response.LikedUserData
import likeduser.LikedUserHolderCallback
import likeduser.LikedUserModel
import pagingstate.LoadStatus
import pagingstate.PagingLoadStates
import stateflow.MutableValueFlow
import stateflow.ValueFlow
import stateflow.mutableValueFlowOf
import stateflow.readOnly

class LikedUsersController(
    private val userMeId: String?,
    private val likedUserHolderCallback: LikedUserHolderCallback,
) : PagingDataEpoxyController<LikedUserData>() {

    private val _loadingStateFlow: MutableValueFlow<Boolean> = mutableValueFlowOf(false)

    init {
        this.setFilterDuplicates(true)
    }

    override fun buildItemModel(currentPosition: Int, likedUserData: LikedUserData?): EpoxyModel<*> {
        val model =
            LikedUserModel()
        // The !! throws on a null placeholder item, so each position is expected to hold loaded
        // data; the user id also serves as the model id.
        model.id(likedUserData!!.userId)
        // With a null userMeId, this is true only for a null userId.
        model.isMe(likedUserData.userId == userMeId)
        model.likedUser(likedUserData)
        model.onUserClick { likedUserHolderCallback.onUserClick(likedUserData.userId) }
        model.onFollowClick { likedUserHolderCallback.onFollowClick(likedUserData.userId) }
        return model
    }

    private val loadStateListener: (PagingLoadStates) -> Unit = {
        val isLoading = isLoading(it)
        _loadingStateFlow.value = isLoading
    }

    fun isLoading(
        state: PagingLoadStates,
    ): Boolean {
        return state.refresh is LoadStatus
            .Loading
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        addLoadStateListener(loadStateListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeLoadStateListener(loadStateListener)
    }

    /**
     * Callers get a read-only view; only the load-state listener writes the value, which starts as
     * false.
     */
    fun observeRefreshState(): ValueFlow<Boolean> {
        return readOnly(_loadingStateFlow)
    }
}
