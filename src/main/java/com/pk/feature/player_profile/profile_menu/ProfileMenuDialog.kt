/*
 * Shows a profile action menu for one user as a dialog and turns the view model's results into
 * messages and navigation. An assisted factory builds the view model from userId and from. Its
 * state drives ProfileMenuContent, and each user action goes back through onAction. Results arrive
 * as one-shot events. A report, either ban result and a successful mute close the dialog. The
 * other events show a message or reload the user data and leave the menu open.
 */
package com.pk.feature.player_profile.profile_menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.player_profile.api.model.ProfileMenuFrom
import com.pk.feature.report.api.model.ReportSource
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ProfileMenuViewModel
import unnamed.ProfileMenuViewModel.Event
import unnamed.CollectEvents as ObserveAsEvents
import unnamed.ProfileMenuContent
import unnamed.ReportNavigator
import unnamed.ReportType
import unnamed.SafeNavigator
import unnamed.uiControl

@AndroidEntryPoint
class ProfileMenuDialog: Hilt_ProfileMenuDialog() {

    /**
     * Both arguments must be set before the dialog first composes, as showProfileMenu does,
     * because the view model factory reads them in its creation callback.
     */
    private var userId : String by ArgumentDelegate()
    private var from : ProfileMenuFrom by ArgumentDelegate()

    @Inject
    lateinit var factory: ProfileMenuViewModel.Factory

    /**
     * Within this dialog it is used only to build the text of the mute cooldown message.
     */
    @Inject
    lateinit var safeNavigator: SafeNavigator

    /**
     * Opens the report dialog on the parent fragment manager when a Report event arrives.
     */
    @Inject
    lateinit var reportNavigator: ReportNavigator

    @Composable
    override fun composeContent() {
        // The assisted factory receives the dialog arguments.
        val viewModel = hiltViewModel<ProfileMenuViewModel, ProfileMenuViewModel.Factory>(
            creationCallback = { factory -> factory.create(userId, from) }
        )
        // Collected with lifecycle awareness, so updates stop while the lifecycle is below STARTED
        // and resume after.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        ObserveAsEvents(viewModel::uiEvent) { event ->
            when (event) {
                // Report opens the report dialog for the user (type UserProfile, as the profile's
                // own report does) and closes the menu.
                is Event.Report -> {
                    // The report is opened on the parent manager before dismiss, so it does not
                    // belong to this dialog, which is being removed.
                    reportNavigator.open(parentFragmentManager, ReportSource.Default(event.userId, ReportType.UserProfile, null))
                    dismiss()
                }
                is Event.BanUserFailure -> {
                    uiControl.showSuccess(R.string.ban_room_failure_message)
                    dismiss()
                }
                is Event.BanUserSuccess -> {
                    uiControl.showSuccess(R.string.ban_room_success_message)
                    dismiss()
                }
                is Event.MuteUserFailure -> {
                    // Unlike a successful mute, a failed mute leaves the dialog open.
                    uiControl.showSuccess(R.string.mute_room_failure_message)
                }
                is Event.MuteUserSuccess -> {
                    uiControl.showSuccess(R.string.mute_room_success_message)
                    dismiss()
                }
                is Event.MuteUserFailureCooldown -> {
                    // The cooldown carried by the event is turned into text by safeNavigator
                    // before it is shown.
                    uiControl.showSuccess(safeNavigator.cooldownMessage(event.cooldown))
                }
                is Event.MuteUserFailureAdminMute -> {
                    uiControl.showSuccess(R.string.admin_muted_room_failure_message)
                }
                is Event.UpdateRoomAdmin -> {
                    // A changed admin or owner role reloads the user data instead of closing, so
                    // the menu state can reflect the new role.
                    viewModel.loadUserData()
                }
                is Event.UpdateRoomOwner -> {
                    viewModel.loadUserData()
                }
                is Event.RoomAdminDropFailure -> {
                    uiControl.showSuccess(R.string.update_room_admin_failure)
                }
                is Event.RoomAdminSetFailure -> {
                    uiControl.showSuccess(R.string.update_room_admin_failure)
                }
                is Event.RoomOwnerSetFailure -> {
                    uiControl.showSuccess(R.string.update_room_owner_failure)
                }
                is Event.KickFailure -> {
                    uiControl.showSuccess(R.string.kick_failure)
                }
                is Event.KickSuccess -> {
                    uiControl.showSuccess(R.string.kick_success)
                }
                Event.LoadUserDataFailure -> {}
                is Event.UnmuteUserFailure -> uiControl.showSuccess(R.string.unmute_room_failure_message)
                is Event.UnmuteUserSuccess -> uiControl.showSuccess(R.string.unmute_room_success_message)

                Event.BlockFailure -> uiControl.showSuccess(R.string.update_room_block_failure)
                Event.BlockSuccess -> uiControl.showSuccess(R.string.update_room_block_success)
                is Event.Following -> uiControl.showSuccess(if (event.isFollowing) R.string.follow_success else R.string.unfollow_success)
                Event.LoadFriendDataFailure -> uiControl.showError(R.string.unknown_error_occurred)
                Event.KickLimitExceeded -> uiControl.showError(R.string.kick_limit_exceeded)
                Event.MuteUserFailureAdminMuteKicker -> uiControl.showError(R.string.admin_muted_kicker_failure_message)
                Event.MuteUserFailureAdminMuteReceiver -> uiControl.showError(R.string.admin_muted_receiver_failure_message)
            }
        }

        // Every UI action is forwarded unchanged to the view model, which answers through the
        // state or through the events above.
        ProfileMenuContent(
            state = state,
            onAction = { action -> viewModel.onAction(action) }
        )
    }

    companion object {
        /** Shows the menu for [userId] at once. */
        fun showProfileMenu(host: FragmentActivity, userId: String, from: ProfileMenuFrom) {
            // The arguments are assigned on the new instance before it is attached to any fragment
            // manager.
            val dialog = ProfileMenuDialog()
            dialog.userId = userId
            dialog.from = from
            // showNow commits the transaction synchronously, so the dialog is added before this
            // call returns; the tag identifies it in the activity's fragment manager.
            dialog.showNow(host.supportFragmentManager, "ProfileMenuDialog")
        }
    }
}
