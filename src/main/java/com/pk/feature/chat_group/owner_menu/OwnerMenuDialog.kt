package com.pk.feature.chat_group.owner_menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.FragmentUtils
import unnamed.GroupPresenter
import unnamed.OwnerMenuSheet

/**
 * Bottom sheet offering edit and delete for a chat group owned by the user. (Its hand-lowered
 * content, whose merged callbacks and view-model plumbing have no file, is written as source-level
 * Compose in the same order: the presenter, its events, the sheet with edit, delete, hide and
 * dismiss.)
 */
@AndroidEntryPoint
class OwnerMenuDialog : Hilt_OwnerMenuDialog() {

    companion object {
        /** Shown under the "owner-menu" tag with the group's data attached (ChatGroupClickHandler's last case). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, data: ChatGroupData) {
            OwnerMenuDialog().apply { chatGroupData = data }.show(fragmentManager, "owner-menu")
        }
    }

    private var chatGroupData: ChatGroupData? by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The presenter is built for this dialog's group (the factory producer, OwnerMenuCallback 3).
        val viewModel = hiltViewModel<GroupPresenter, GroupPresenter.Factory>(
            creationCallback = { factory -> factory.create(chatGroupData!!) }
        )
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        // OwnerMenuEventHandler 0: the deleted group's screen closes with the menu.
        CollectEvents(viewModel::events) {
            parentFragment?.let { FragmentUtils.findHost(it)?.popBackStack() }
            dismissAllowingStateLoss()
        }
        OwnerMenuSheet(
            uiState.value,
            // The edit form opens and the menu closes.
            remember(this, uiState) {
                {
                    parentFragment?.let { CreateChatGroupFragment.show(it.parentFragmentManager, uiState.value.groupData) }
                    dismiss()
                }
            },
            viewModel::deleteGroup,
            remember(this) { { dismiss() } },
            remember(this) { { dismissAllowingStateLoss() } },
            null,
        )
    }
}
