/*
 * Shows a hobby picker in Compose, with its view model built by an assisted factory from the
 * hobbyIds string argument. The view model's state drives HobbyPickerScreen, and saves and label
 * clicks go straight to the view model. The back action and any event the view model emits both
 * pop the parent back stack at once.
 */
package com.pk.feature.player_profile.info.hobby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.HobbyPickerScreen
import unnamed.HobbyPickerViewModel
import unnamed.CollectEvents as ObserveAsEvents

@AndroidEntryPoint
class HobbyPickerFragment : Hilt_HobbyPickerFragment() {

    private val hobbyIds: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<HobbyPickerViewModel, HobbyPickerViewModel.Factory> { factory ->
            factory.create(hobbyIds)
        }
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // The event's content is never read: any event just closes the picker.
        ObserveAsEvents(viewModel::uiEvent) { parentFragmentManager.popBackStackImmediate() }

        HobbyPickerScreen(
            state,
            { parentFragmentManager.popBackStackImmediate() },
            viewModel::saveHobby,
            viewModel::onLabelClick,
            null
        )
    }

    companion object
}
