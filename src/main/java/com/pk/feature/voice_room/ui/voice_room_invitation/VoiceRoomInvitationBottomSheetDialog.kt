package com.pk.feature.voice_room.ui.voice_room_invitation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ObserveEvents
import unnamed.UiEventHandler
import unnamed.ValueActionCallback
import unnamed.VoiceRoomInvitationPanel
import unnamed.VoiceRoomViewModel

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

        ObserveEvents(viewModel::uiEvent, onEvent = remember(this) { UiEventHandler(this, null, 7) })

        // Invitation view
        VoiceRoomInvitationPanel(
            roomId = roomId,
            onUserTap = remember(viewModel, this) { ValueActionCallback(16, viewModel, this) },
            null
        )
    }

    companion object
}
