/*
 * Exposes a paged list of invited friends, loaded from the repository 15 at a time.
 */
package com.pk.playone.ui.invite.invite_list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.InviteFriend
import com.pk.playone.ui.invite.invite_list.repository.InviteListRepository
import kotlinx.coroutines.flow.Flow
import com.pk.base.BaseViewModel

class InviteListViewModel(private val inviteListRepo: InviteListRepository) :
    BaseViewModel<InviteListState>(InviteListState()) {


    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a collector that starts again reuses
     * them instead of reloading from the first page.
     */
    val friends: Flow<PagingData<InviteFriend>> = inviteListRepo.fetchFriends(15).cachedIn(viewModelScope)

    companion object
}
