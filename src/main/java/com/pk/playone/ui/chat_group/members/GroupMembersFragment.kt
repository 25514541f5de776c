/*
 * Shows a paged list of a group's members with a member count, pull-to-refresh and a close button,
 * inside a parent fragment that supplies the group data and handles sheet hiding and member
 * selection. The view model is built lazily from the parent's groupData, so the parent must
 * already be attached when it is first used. Three coroutines tied to the view lifecycle send
 * paging data to the controller, load state to the refresh spinner and the count to a label.
 */
package com.pk.playone.ui.chat_group.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import chatroom.SheetController
import chatroom.ZoomableNode
import com.pk.playone.R
import com.pk.playone.databinding.FragmentGroupMembersBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppLogger
import memberlist.MemberItem
import userprofile.MemberSelectionParent
import viewutils.setupRootView
import androidx.paging.LoadState

class GroupMembersFragment : BaseGroupMembersFragment() {
    /**
     * Assigned in onCreateView and read by listeners and collectors, so it is valid only once the
     * view exists.
     */
    private lateinit var binding: FragmentGroupMembersBinding

    @Inject
    internal lateinit var groupMembersVmFactory: GroupMembersViewModel.Factory

    private val viewModelLazy = viewModels<GroupMembersViewModel> { GroupMembersViewModelFactory(this) }

    // Builds the view model from the group data held by the parent fragment.
    private class GroupMembersViewModelFactory(private val fragment: GroupMembersFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            AppLogger.debug("parentFragment ${fragment.parentFragment}")
            // A parent that is not a ZoomableNode makes view model creation throw, which surfaces
            // at the first access in onViewCreated.
            val parent = fragment.parentFragment as? ZoomableNode
                ?: throw IllegalStateException("group data missing")
            val groupData = parent.groupData
            return fragment.groupMembersVmFactory.newInstance(groupData) as T
        }
    }

    private class MemberSelectedHandler(private val fragment: GroupMembersFragment) :
        (MemberItem) -> Unit {
        /**
         * Hides the sheet before reporting the member id; either step is skipped when the parent
         * lacks that interface.
         */
        override operator fun invoke(item: MemberItem) {
            (fragment.parentFragment as? SheetController)?.hideCurrent()
            (fragment.parentFragment as? MemberSelectionParent)?.onMemberSelected(item.id)
        }
    }
    /**
     * Built on first use without locking; the shown code reaches it only from view callbacks and
     * main-thread lifecycle coroutines.
     */
    private val controllerLazy = lazy(LazyThreadSafetyMode.NONE) {
        GroupMemberController(MemberSelectedHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupMembersBinding.bind(
            inflater.inflate(R.layout.fragment_group_members, container, false)
        )
        binding.root.setupRootView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both are refreshed, so the view model's sources and the controller's paged list reload
        // together.
        binding.swipeRefresh.setOnRefreshListener { viewModelLazy.value.refresh(); controllerLazy.value.refresh() }
        val loadStateFlow = controllerLazy.value.loadStateFlow
        val loadStateOwner = viewLifecycleOwner
        loadStateOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on resume; collectLatest
            // drops unfinished handling when a newer value arrives.
            loadStateOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadStateFlow.collectLatest {
                    // The spinner shows only while the list refreshes and clears on any other state.
                    binding.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
                }
            }
        }
        // The controller is attached to the list before any paging data is submitted to it.
        binding.membersList.setController(controllerLazy.value)
        val membersFlow = viewModelLazy.value.members()
        val membersOwner = viewLifecycleOwner
        membersOwner.lifecycleScope.launch {
            membersOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                membersFlow.collectLatest { pagingData ->
                    controllerLazy.value.submitData(pagingData)
                }
            }
        }
        val memberCountFlow = viewModelLazy.value.memberCount()
        val memberCountOwner = viewLifecycleOwner
        memberCountOwner.lifecycleScope.launch {
            memberCountOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                memberCountFlow.collectLatest { memberCount ->
                    binding.groupMemberCount.text = getString(R.string.group_members_count, memberCount)
                }
            }
        }
        // Closing only hides the sheet and selects no member.
        binding.closeButton.setOnClickListener {
            (parentFragment as? SheetController)?.hideCurrent()
        }
    }

}
