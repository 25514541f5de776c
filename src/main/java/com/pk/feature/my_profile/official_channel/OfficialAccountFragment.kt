/*
 * Shows an information dialog where dismissing it acts as a back press and the OK button opens the
 * official channel with the view model's state.
 */
package com.pk.feature.my_profile.official_channel

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InfoDialog
import unnamed.StateViewModel
import unnamed.openOfficialChannel

@AndroidEntryPoint
class OfficialAccountFragment : Hilt_OfficialAccountFragment() {
    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<StateViewModel>()
        val stateFlow = viewModel.state.collectAsStateWithLifecycle()
        InfoDialog(
            onDismissRequest = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onOkBtnClick = { openOfficialChannel(stateFlow.value) },
            null
        )
    }
}
