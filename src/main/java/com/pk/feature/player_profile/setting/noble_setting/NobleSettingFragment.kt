/*
 * Hosts the noble settings page in Compose, with the Hilt view model as the owner of its state.
 * The state is collected as Compose state, so each emission recomposes NobleSettingScreen. User
 * changes go back through the view model's update and dismiss methods, and back navigation goes
 * through the activity's back-press dispatcher.
 */
package com.pk.feature.player_profile.setting.noble_setting

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NobleSettingScreen
import unnamed.NobleSettingViewModel

@AndroidEntryPoint
class NobleSettingFragment : Hilt_NobleSettingFragment() {
    @Composable
    override fun composeContent() {
        // The Hilt view model of the current ViewModelStoreOwner; a missing owner is a setup error.
        val viewModel = hiltViewModel<NobleSettingViewModel>()
        // Reading uiState.value below subscribes this composition to the flow, starting from its
        // current value.
        val uiState = viewModel.uiState.collectAsState()
        val modifier = Modifier.fillMaxSize()
        // The back lambda is remembered per fragment instance. requireActivity throws if the
        // lambda runs after the fragment is detached.
        NobleSettingScreen(
            uiState.value,
            viewModel::updateAnonymousVisitPlayer,
            viewModel::updateAnonymousEnterRoom,
            viewModel::updateAnonymousNobleEnabled,
            viewModel::onTipDialogDismiss,
            remember(this) { { requireActivity().onBackPressedDispatcher.onBackPressed() } },
            modifier
        )
    }
}
