package com.pk.feature.player_profile.setting.noble_trial_invitation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentCallback
import unnamed.NobleScreen

@AndroidEntryPoint
class NobleTrialInvitationFragment : Hilt_NobleTrialInvitationFragment() {
    @Composable
    override fun composeContent() {
        // Both trailing arguments are null, leaving those parameters without values here.
        NobleScreen(
            remember(this) { FragmentCallback(10, this) },
            null,
            null
        )
    }
}
