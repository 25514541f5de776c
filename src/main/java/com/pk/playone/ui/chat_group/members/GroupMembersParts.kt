// GroupMembersFragment's base, view model and list controller, as its calls use them.
package com.pk.playone.ui.chat_group.members

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pk.data.network.response.ChatGroupData
import com.pk.playone.R
import com.pk.playone.databinding.ViewHolderGroupMemberBinding
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import memberlist.MemberItem
import unnamed.AppComponent
import unnamed.AppLogger
import unnamed.ChatGroupApi
import unnamed.GroupMemberPagingSourceV2

/** Sets the fragment's view model factory from the application's component, as a Hilt base would. */
abstract class BaseGroupMembersFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        (this as GroupMembersFragment).groupMembersVmFactory = GroupMembersViewModel.Factory(component.groupApiProvider.get() as ChatGroupApi)
    }
}

/**
 * The group's members, 20 a page through the member list (GroupMemberPagingSourceV2, GET
 * /api/group/v1/member/list), each marked when they own the group; the count is the group's, read
 * again from the group's detail on [refresh].
 */
class GroupMembersViewModel(private val groupData: ChatGroupData, private val api: ChatGroupApi) : ViewModel() {
    class Factory(private val api: ChatGroupApi) {
        fun newInstance(groupData: ChatGroupData) = GroupMembersViewModel(groupData, api)
    }

    private val count = MutableStateFlow(groupData.groupMemberCount)

    private val pages = Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
        GroupMemberPagingSourceV2(groupData.groupId, api)
    }.flow.cachedIn(viewModelScope)

    fun members(): Flow<PagingData<MemberItem>> = pages.map { page -> page.map { MemberItem.of(it, groupData.ownerId) } }

    fun memberCount(): StateFlow<Int> = count

    fun refresh() {
        viewModelScope.launch {
            runCatching { api.getGroupDetail(groupData.groupId).data?.groupMemberCount }
                .onSuccess { it?.let { n -> count.value = n } }
                .onFailure { AppLogger.error(it, "group member count") }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** The member rows (view_holder_group_member): a tap hands the member to [onSelected]. */
class GroupMemberController(private val onSelected: (MemberItem) -> Unit) : PagingDataEpoxyController<MemberItem>() {
    /** The list's load states, as the differ reports them. */
    val loadStateFlow: Flow<CombinedLoadStates> = callbackFlow {
        val listener: (CombinedLoadStates) -> Unit = { trySend(it) }
        addLoadStateListener(listener)
        awaitClose { removeLoadStateListener(listener) }
    }

    override fun buildItemModel(currentPosition: Int, item: MemberItem?): EpoxyModel<*> =
        if (item == null) MemberRow(null, onSelected).id("placeholder", currentPosition.toLong()) else MemberRow(item, onSelected).id(item.id)
}

/** One member: avatar, name, account, the owner's tag. */
private class MemberRow(private val item: MemberItem?, private val onSelected: (MemberItem) -> Unit) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.view_holder_group_member

    override fun bind(view: View) {
        val binding = ViewHolderGroupMemberBinding.bind(view)
        binding.shimmerNicknameView.setText(item?.nickname.orEmpty())
        binding.accountView.text = item?.account.orEmpty()
        binding.avatarView.setImageURI(item?.avatar.orEmpty())
        binding.ownerTagView.setText(R.string.group_member_owner)
        binding.ownerTagView.visibility = if (item?.isOwner == true) View.VISIBLE else View.GONE
        view.setOnClickListener { item?.let(onSelected) }
    }

    override fun equals(other: Any?): Boolean = other is MemberRow && other.item == item && super.equals(other)

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
