package com.pk.feature.player_profile.setting.noble_trial_invitation

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NobleScreen

@AndroidEntryPoint
class NobleTrialInvitationFragment : Hilt_NobleTrialInvitationFragment() {
    @Composable
    override fun composeContent() {
        // Back pops this page. Both trailing arguments are null: the default modifier, and the
        // view model from Hilt (binding 63).
        NobleScreen(
            { parentFragmentManager.popBackStack() },
            null,
            null
        )
    }
}
