/*
 * Shows the notification settings screen as Compose content. A Hilt-provided view model supplies
 * UI state, which is collected with lifecycle awareness and passed to the panel along with the
 * view model's toggle handlers. One-off events go through a collector to handleUiEvent. Back
 * navigation is sent to the activity's back-press dispatcher.
 */
package com.pk.feature.my_profile.notif_settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.NotifSettingsPanel
import unnamed.NotifSettingsUiEvent
import unnamed.NotifSettingsViewModel
import unnamed.CollectEvents as UiEventCollector

@AndroidEntryPoint
class NotifSettingsFragment : Hilt_NotifSettingsFragment() {
    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<NotifSettingsViewModel>()
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
        // the panel recomposes only from state gathered while the fragment is visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        UiEventCollector(viewModel::uiEvent) { event -> handleUiEvent(event) }
        // Copying the delegated property into a local reads the State once, so the panel receives
        // a single snapshot.
        val state = uiState
        NotifSettingsPanel(
            state,
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            viewModel::onPushNotifCheckChange,
            viewModel::onOrderDispatchCheckChange,
            viewModel::onVisitorCheckChange,
            viewModel::onFeedCheckChange,
            viewModel::onVoiceRoomDispatchCheckChange,
            viewModel::onNewFollowerCheckChange,
            viewModel::onVibrationCheckChange,
            null
        )
    }

    fun handleUiEvent(event: NotifSettingsUiEvent) {
        when (event) {
            else -> {}
        }
    }

    companion object
}
