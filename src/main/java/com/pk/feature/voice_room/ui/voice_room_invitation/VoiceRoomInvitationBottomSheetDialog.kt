/*
 * Shows the voice-room invitation panel for the room whose ID sits in the dialog arguments under
 * "roomId", which the companion's show puts there. Tapping a user who has a non-null ID calls the
 * Hilt view model's invite with that room and user. Events from the view model's uiEvent stream go
 * to onInvitationEvent, which turns each one into a short toast. The view model is scoped to the
 * composition's ViewModelStoreOwner, and composing without one fails at once with an error.
 */
package com.pk.feature.voice_room.ui.voice_room_invitation

import androidx.compose.runtime.Composable
import android.widget.Toast
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.playone.R
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as ObserveEvents
import unnamed.InvitationEvent
import unnamed.VoiceRoomInvitationPanel
import unnamed.InvitationHost as VoiceRoomViewModel

@AndroidEntryPoint
class VoiceRoomInvitationBottomSheetDialog : Hilt_VoiceRoomInvitationBottomSheetDialog() {

    /**
     * Room ID passed in the dialog arguments
     */
    private val roomId: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // Get the current LocalViewModelStoreOwner
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Hilt view model scoped to that owner
        val viewModel: VoiceRoomViewModel = hiltViewModel(viewModelStoreOwner)

        // The handler is remembered per dialog instance, so recomposition passes the same lambda
        // each time.
        ObserveEvents(viewModel::uiEvent, onEvent = remember(this) { { event: InvitationEvent -> onInvitationEvent(event) } })

        // Invitation view
        VoiceRoomInvitationPanel(
            roomId = roomId,
            onUserTap = remember(viewModel, this) { { user -> user.userId?.let { viewModel.invite(roomId, it) } } },
            null
        )
    }

    private fun onInvitationEvent(event: InvitationEvent) {
        // Invited shows the fixed invited string, and InviteFailed shows the message that the
        // event carries.
        val message = when (event) {
            is InvitationEvent.Invited -> getString(R.string.voice_room_invited)
            is InvitationEvent.InviteFailed -> event.message
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, roomId: String) {
            VoiceRoomInvitationBottomSheetDialog().apply { arguments = bundleOf("roomId" to roomId) }
                .show(fragmentManager, "VoiceRoomInvitationBottomSheetDialog")
        }
    }
}
