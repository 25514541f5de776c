package com.pk.feature.voice_room.ui.user_profile

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.playone.R
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChatNavigator
import unnamed.CollectEvents
import unnamed.PlayerProfileNavigator as LikedUsersViewModelDependency
import unnamed.ReportNavigator
import unnamed.ReportScene
import unnamed.VoiceRoomUserProfileViewModel
import unnamed.VoiceRoomUserProfileUiState
import unnamed.SheetAction
import unnamed.SheetActionsBuilder
import com.pk.ui.sheet_actions.SheetActionsDialog
import com.pk.feature.chat_group.chat_group_profile.CardAction

@AndroidEntryPoint
class VoiceRoomUserProfileDialog : Hilt_VoiceRoomUserProfileDialog() {

    /**
     * The sheet cannot be dragged closed, so dismissal goes through the dismiss callback.
     */
    override val isDraggable: Boolean = false

    @Inject
    lateinit var router: LikedUsersViewModelDependency

    @Inject
    lateinit var chatNavigator: ChatNavigator

    @Inject
    lateinit var reportNavigator: ReportNavigator

    /**
     * Arguments for the dialog
     */
    val containerId: Int by ArgumentDelegate()

    /**
     * Arguments for the dialog
     */
    val strategy: UserProfileStrategy.VoiceRoom by ArgumentDelegate()

    /**
     * The card, written as source-level Compose (the hand-lowered UserProfileScreen and its slot
     * holders have no file): the avatar (opens the profile), the name and account, then Follow,
     * Gift (the room's gift panel for this user, VoiceRoomUserProfileAction 0), Message (the chat,
     * VoiceRoomProfileAction 0), and More, the sheet with Report and a manager's actions. The view
     * model is built from the strategy (the creation callback, ProfileDialogValueAction 0).
     */
    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<VoiceRoomUserProfileViewModel, VoiceRoomUserProfileViewModel.Factory>(
            creationCallback = { factory -> factory.create(strategy) }
        )
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        CollectEvents(viewModel::uiEvent) { message -> context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() } }
        val userId = strategy.userId
        Column(Modifier.fillMaxWidth().background(Color.White).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(72.dp).background(Color(0xFFC9CCD2), CircleShape).clickable {
                router.open(parentFragmentManager, containerId, userId)
                dismissAllowingStateLoss()
            })
            Spacer(Modifier.height(12.dp))
            Text(state.user?.nickname.orEmpty(), fontSize = 18.sp)
            Text(state.user?.account.orEmpty(), fontSize = 12.sp, color = Color(0xFF7A7D85))
            Spacer(Modifier.height(20.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                val followLabel = if (state.isFollowing) R.string.already_followed else R.string.follow
                CardAction(stringResource(followLabel), if (state.isFollowing) Color(0xFF9A9DA5) else Color(0xFF00B8D4), viewModel::onFollowClick)
                CardAction(stringResource(R.string.send_gift), Color(0xFFFF8A3D)) {
                    VoiceRoomGiftPanelFragment.show(requireActivity(), containerId, state.roomId, userId)
                    dismiss()
                }
                CardAction(stringResource(R.string.direct_message), Color(0xFF7C5CFF)) {
                    chatNavigator.openChat(parentFragmentManager, containerId, userId)
                    dismiss()
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.voice_room_card_more), Modifier.clickable { openActions(state, viewModel) }, color = Color(0xFF7A7D85), fontSize = 14.sp)
        }
    }

    /**
     * The card's sheet (the first commit's SwitchedFunction0 case 26, moved): a manager's block or
     * unblock chat and kick out, then Report, in a SheetActionsDialog over the card.
     */
    private fun openActions(state: VoiceRoomUserProfileUiState, viewModel: VoiceRoomUserProfileViewModel) {
        val manager = childFragmentManager
        val actionBuilder = SheetActionsBuilder(this, state, viewModel)
        val actionList = ArrayList<SheetAction>()
        // The builder fills the list in place, and the dialog gets that same list.
        actionBuilder.invoke(actionList)
        val dialog = SheetActionsDialog()
        dialog.actions = actionList
        dialog.show(manager, "SheetActionsDialog")
    }

    /** Reports the card's user in [roomId] (the first commit's VoiceRoomUserProfileAction case 2). */
    fun report(roomId: String) {
        reportNavigator.open(parentFragmentManager, ReportSource.Default(strategy.userId, ReportScene.UserInVoiceRoom, roomId))
    }

    companion object {
        /** Shows [strategy]'s user in a card over the room (tag "VoiceRoomUserProfileDialog"). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int, strategy: UserProfileStrategy.VoiceRoom) {
            VoiceRoomUserProfileDialog().apply { arguments = bundleOf("containerId" to containerId, "strategy" to strategy) }
                .show(fragmentManager, "VoiceRoomUserProfileDialog")
        }
    }
}
