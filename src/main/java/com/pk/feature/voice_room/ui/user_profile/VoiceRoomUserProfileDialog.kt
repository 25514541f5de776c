package com.pk.feature.voice_room.ui.user_profile

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.ui.user_profile.UserProfileScreen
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
     * The card: the shared UserProfileScreen, called as the left-out card calls it. The avatar
     * opens the profile, the guardian banner the user's guardian sheet and the medals their badge
     * wall (the three calls of the injected player-profile navigator, the dialog's router); the
     * icon by the name opens the sheet (More: Report and a manager's actions); Gift opens the
     * room's gift panel for this user (VoiceRoomUserProfileAction 0), Message the chat
     * (VoiceRoomProfileAction 0), Follow follows; a tap above the card closes it. The view model is
     * built from the strategy (the creation callback, ProfileDialogValueAction 0). The first
     * argument (the call's isLoading) is read as the card's visibility, since the card shows its
     * own progress ring until the user is loaded; the profile answer has no photos or profile card,
     * whose taps have no body in any file.
     */
    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<VoiceRoomUserProfileViewModel, VoiceRoomUserProfileViewModel.Factory>(
            creationCallback = { factory -> factory.create(strategy) }
        )
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        CollectEvents(viewModel::uiEvent) { message -> context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() } }
        val userId = strategy.userId
        UserProfileScreen(
            true,
            state.isFollowing,
            strategy,
            state.actionType,
            state.user,
            state.guardianData,
            emptyList(),
            {
                router.open(parentFragmentManager, containerId, userId)
                dismissAllowingStateLoss()
            },
            { router.openGuardian(parentFragmentManager, userId) },
            { openActions(state, viewModel) },
            {},
            { router.openBadgeWall(parentFragmentManager, containerId, userId) },
            {},
            {
                VoiceRoomGiftPanelFragment.show(requireActivity(), containerId, state.roomId, userId)
                dismiss()
            },
            {
                chatNavigator.openChat(parentFragmentManager, containerId, userId)
                dismiss()
            },
            viewModel::onFollowClick,
            ::dismissAllowingStateLoss,
            {},
        )
    }

    /**
     * The card's sheet: a manager's block or unblock chat and kick out, then Report, in a
     * SheetActionsDialog over the card.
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

    /** Reports the card's user in [roomId] (VoiceRoomUserProfileAction case 2). */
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
