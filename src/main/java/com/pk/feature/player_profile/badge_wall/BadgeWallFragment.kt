/*
 * Shows a player's badge wall as a Compose screen inside a fragment. The companion builds the
 * fragment with the player's id and adds it to a given container. Once the fragment is running,
 * the screen renders the view model's UI state and sends expand toggles and error-handled events
 * back to the view model.
 */
package com.pk.feature.player_profile.badge_wall

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.BadgeWallScreen
import unnamed.BadgeWallViewModel
import unnamed.addFragment

@AndroidEntryPoint
class BadgeWallFragment : Hilt_BadgeWallFragment() {

    private var playerUserId: String by ArgumentDelegate()

    @Inject
    lateinit var appNavigator: AppNavigator

    private val viewModel by viewModels<BadgeWallViewModel>()

    @Composable
    override fun composeContent() {
        // Collecting with lifecycle awareness pauses updates while the fragment is below STARTED,
        // so the screen recomposes only while it is visible.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        BadgeWallScreen(
            uiState = uiState.value,
            onBadgeSummaryCardExpandToggleClick = viewModel::onBadgeSummaryCardExpandToggleClick,
            onErrorMessageHandled = viewModel::onErrorMessageHandled,
            dismissErrorToast = { dismissErrorToast() },
        )
    }

    private fun dismissErrorToast() {
    }

    companion object {

        fun newInstance(userId: String) = BadgeWallFragment().apply {
            playerUserId = userId
        }

        /** Adds the wall of `userId` to `containerId` (the player profile's badge clicks). */
        fun show(fragmentManager: FragmentManager, containerId: Int, userId: String) {
            addFragment(fragmentManager, newInstance(userId), containerId, "BadgeWallFragment")
        }
    }
}
