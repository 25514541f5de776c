package com.pk.feature.chat_group.chat_group_profile

import android.app.AlertDialog
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import com.pk.feature.report.api.model.ReportSource
import com.pk.ui.user_profile.UserProfileScreen
import com.pk.ui.user_profile.UserProfileStrategy
import javax.inject.Inject
import unnamed.ChatNavigator as ChatRoomNavigator
import unnamed.PlayerProfileNavigator as LikedUsersViewModelDependency
import unnamed.ProfileActionType
import unnamed.ProfileMenuItem
import unnamed.ReportNavigator
import unnamed.ReportSourceType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ChatGroupUserProfileEvent
import unnamed.CollectEvents
import unnamed.GroupUserError
import unnamed.GroupUserKicked
import unnamed.GroupUserMuteChanged
import unnamed.UserProfileChatGroupViewModel

/**
 * A group member's profile card: the shared UserProfileScreen, called as the left-out card calls it
 * (the viewer's role is Normal). The avatar opens the member's profile, the guardian banner their
 * guardian sheet, the medals their badge wall, the icon by the name (More)
 * reports the member in the group, Gift opens the chat's gift panel for them, Message their chat,
 * Follow follows; a tap above the card closes it. The group's owner gets Mute/Unmute and Remove
 * from group at the header's end (the card's overlay slot, ViewModelStateContentLambda 13).
 * The first argument (the call's isLoading) is read as the card's visibility, as in the voice room.
 */
@AndroidEntryPoint
class ChatGroupUserProfileDialog : Hilt_ChatGroupUserProfileDialog() {

    companion object {
        /** Shows the card of [strategy]'s member (tag "ChatGroupUserProfile"). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int, strategy: UserProfileStrategy.ChatGroup) {
            ChatGroupUserProfileDialog().apply { arguments = bundleOf("containerId" to containerId, "strategy" to strategy) }
                .show(fragmentManager, "ChatGroupUserProfile")
        }
    }

    val containerId: Int by ArgumentDelegate()
    val strategy: UserProfileStrategy.ChatGroup by ArgumentDelegate()

    @Inject
    lateinit var likedUsersDependency: LikedUsersViewModelDependency

    @Inject
    lateinit var chatRoomNavigator: ChatRoomNavigator

    @Inject
    lateinit var reportNavigator: ReportNavigator

    @Composable
    override fun composeContent() {
        // The creation callback (ProfileDialogArgActions 0) reads this dialog's strategy.
        val viewModel = hiltViewModel<UserProfileChatGroupViewModel, UserProfileChatGroupViewModel.Factory>(
            creationCallback = { factory -> factory.create(strategy) }
        )
        val uiState = viewModel.state.collectAsStateWithLifecycle().value
        CollectEvents(viewModel::events) { handleEvent(it) }
        val userId = strategy.userId
        UserProfileScreen(
            true,
            uiState.isFollowing,
            strategy,
            ProfileActionType.Normal,
            uiState.user,
            uiState.guardianData,
            uiState.coverPhotos.filterIsInstance<ProfileMenuItem>(),
            {
                likedUsersDependency.open(parentFragmentManager, containerId, userId)
                dismissAllowingStateLoss()
            },
            { likedUsersDependency.openGuardian(parentFragmentManager, userId) },
            { reportNavigator.open(parentFragmentManager, ReportSource.Default(userId, ReportSourceType.UserInGroup, strategy.groupId)) },
            {},
            { likedUsersDependency.openBadgeWall(parentFragmentManager, containerId, userId) },
            {},
            {
                ChatRoomGiftPanelFragment.show(requireActivity(), userId)
                dismiss()
            },
            {
                chatRoomNavigator.openChat(parentFragmentManager, containerId, userId)
                dismiss()
            },
            viewModel::onFollowClick,
            ::dismissAllowingStateLoss,
            {},
            overlayContent = {
                if (strategy.isSelfGroupOwner) {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        CardAction(stringResource(if (uiState.isMuted) R.string.group_unmute else R.string.group_mute), Color(0xFF00B8D4), viewModel::onMuteClick)
                        CardAction(stringResource(R.string.group_kick_out), Color(0xFFE5484D)) { confirmKickOut(viewModel) }
                    }
                }
            },
        )
    }

    /**
     * The member is removed only through the confirm button (a plain AlertDialog: the app's
     * ConfirmDialogs is out of the build).
     */
    private fun confirmKickOut(viewModel: UserProfileChatGroupViewModel) {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.kick_out_from_group_confirm_title)
            .setMessage(R.string.kick_out_from_group_confirm_content)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.onKickOutConfirmed() }
            .show()
    }

    /**
     * A removed member's card closes, since the profile shown no longer belongs to a member; a mute
     * change shows as a toast, an error as a notice.
     */
    private fun handleEvent(event: ChatGroupUserProfileEvent) {
        val context = context ?: return
        when (event) {
            GroupUserKicked -> {
                Toast.makeText(context, R.string.kick_out_from_group_success, Toast.LENGTH_SHORT).show()
                dismissAllowingStateLoss()
            }
            is GroupUserMuteChanged ->
                Toast.makeText(context, if (event.muted) R.string.mute_success_hint else R.string.unmute_success_hint, Toast.LENGTH_SHORT).show()
            is GroupUserError -> AlertDialog.Builder(context).setMessage(event.message).setPositiveButton(R.string.ok, null).show()
        }
    }

    /**
     * Dragging is turned off, so this dialog cannot be dragged away and must be dismissed through
     * its own actions.
     */
    override val isDraggable: Boolean
        get() = false
}

/** A profile card's action: white text on a rounded [color] pill (the group and voice room cards). */
@Composable
internal fun CardAction(text: String, color: Color, onClick: () -> Unit) {
    Text(
        text,
        Modifier.background(color, RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color.White, fontSize = 14.sp,
    )
}
