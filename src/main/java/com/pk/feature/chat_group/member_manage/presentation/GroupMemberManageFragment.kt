package com.pk.feature.chat_group.member_manage.presentation

import android.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog
import com.pk.playone.R
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.MessageStore as ChatViewModel
import unnamed.CollectEvents as HandleUiEvent
import unnamed.GroupMemberError
import unnamed.GroupMemberManageScreen
import unnamed.GroupMemberManageUiEvent
import unnamed.GroupMemberSelected
import unnamed.addFragment

/**
 * Member management screen; its view model gets a creation callback so it can be built from this
 * fragment's arguments. (Its hand-lowered content, which would not compile, is written here as
 * source-level Compose in the same order: the view model, its events, then the screen.)
 */
@AndroidEntryPoint
class GroupMemberManageFragment : Hilt_GroupMemberManageFragment() {
    companion object {
        /** Opens the group's member management over [containerId]. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int, groupId: String) {
            val fragment = GroupMemberManageFragment().apply {
                this.containerId = containerId
                this.groupId = groupId
            }
            addFragment(fragmentManager, fragment, containerId, "GroupMemberManage$groupId")
        }
    }

    private var containerId: Int by ArgumentDelegate()
    private var groupId: String? by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The creation callback (SingleCaptureCallback 10) builds the view model for this group.
        val viewModel = hiltViewModel<ChatViewModel, ChatViewModel.Factory>(
            creationCallback = { factory -> factory.create(groupId!!) }
        )
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        val members = viewModel.members.collectAsStateWithLifecycle()
        // Events are handled before the screen is drawn.
        HandleUiEvent(viewModel::event) { handleEvent(it) }
        GroupMemberManageScreen(
            state.value,
            members.value,
            remember(this) { { parentFragmentManager.popBackStack(); Unit } },
            viewModel::onMemberClick,
            viewModel::unmute,
            viewModel::reject,
            viewModel::approve,
            null,
        )
    }

    /**
     * A tapped member's profile card opens for the owner (the
     * strategy's owner flag is fixed to true here); an error shows as a notice.
     */
    private fun handleEvent(event: GroupMemberManageUiEvent) {
        when (event) {
            is GroupMemberSelected -> ChatGroupUserProfileDialog.show(
                parentFragmentManager, containerId,
                UserProfileStrategy.ChatGroup(event.userId, event.groupId, true, event.isMuted),
            )
            is GroupMemberError -> activity?.let { AlertDialog.Builder(it).setMessage(event.message).setPositiveButton(R.string.ok, null).show() }
        }
    }
}
