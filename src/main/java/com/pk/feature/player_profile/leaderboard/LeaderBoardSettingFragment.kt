/*
 * Hosts the leaderboard setting screen in Compose with a plain Hilt view model whose state drives
 * it. Changes to the anonymous switch go straight to the view model.
 */
package com.pk.feature.player_profile.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LeaderBoardSettingScreen
import unnamed.LeaderBoardSettingViewModel
import unnamed.CollectEvents as ObserveAsEvents

@AndroidEntryPoint
class LeaderBoardSettingFragment: Hilt_LeaderBoardSettingFragment() {

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<LeaderBoardSettingViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Any event the view model emits closes the screen, just as the back action does, by
        // popping the parent back stack at once rather than later.
        ObserveAsEvents(viewModel::uiEvent) { parentFragmentManager.popBackStackImmediate() }

        LeaderBoardSettingScreen(
            state,
            { parentFragmentManager.popBackStackImmediate() },
            viewModel::onAnonymousSwitchChanged,
            null
        )
    }

}
