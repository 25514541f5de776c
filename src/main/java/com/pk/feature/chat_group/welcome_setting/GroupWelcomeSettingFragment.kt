package com.pk.feature.chat_group.welcome_setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ConfirmCallback
import unnamed.FragmentCompanion
import unnamed.GroupWelcomeSettingScreen
import unnamed.GroupWelcomeSettingViewModel
import unnamed.ObserveUiEvents
import unnamed.UiLocals

@AndroidEntryPoint
class GroupWelcomeSettingFragment : Hilt_GroupWelcomeSettingFragment() {
    companion object {
        @JvmField
        val factory = FragmentCompanion(20)
    }

    private val groupId: String by ArgumentDelegate()
    private val originalWelcomeMsg: String by ArgumentDelegate()

    @Composable
    override fun Red() {
        // The assisted factory builds the view model from the fragment arguments, so groupId and
        // the original message are fixed for its lifetime.
        val viewModel = hiltViewModel<GroupWelcomeSettingViewModel, GroupWelcomeSettingViewModel.Factory>(
            creationCallback = { factory -> factory.create(groupId, originalWelcomeMsg) }
        )
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val inputController = UiLocals.LocalInputController.current

        // Any UI event closes the screen; state loss is allowed so an event arriving after
        // onSaveInstanceState does not throw.
        ObserveUiEvents(viewModel::uiEvent) {
            dismissAllowingStateLoss()
        }

        GroupWelcomeSettingScreen(
            uiState.value,
            remember(this) {
                this::dismissAllowingStateLoss
            },
            remember(inputController, viewModel, this, uiState) {
                ConfirmCallback(inputController, viewModel, this, uiState, 6)
            },
            null,
        )
    }
}
