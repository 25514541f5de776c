/*
 * Lets a group manager edit the group's welcome message in a dialog. show puts the group id and
 * the current message into the arguments, and composeContent builds an assisted view model from
 * them. It then passes the screen its state plus close and save callbacks, and any event from the
 * view model dismisses the dialog.
 */
package com.pk.feature.chat_group.welcome_setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as ObserveUiEvents
import unnamed.GroupWelcomeSettingScreen
import unnamed.GroupWelcomeSettingUiState
import unnamed.GroupWelcomeSettingViewModel

@AndroidEntryPoint
class GroupWelcomeSettingFragment : Hilt_GroupWelcomeSettingFragment() {
    companion object {
        /** Shows the setting for [groupId], starting from its current message (the group manage menu's welcome message). */
        fun show(fragmentManager: FragmentManager, groupId: String, originalWelcomeMsg: String) {
            GroupWelcomeSettingFragment().apply { arguments = bundleOf("groupId" to groupId, "originalWelcomeMsg" to originalWelcomeMsg) }
                .show(fragmentManager, "GroupWelcomeSettingFragment")
        }
    }

    private val groupId: String by ArgumentDelegate()
    private val originalWelcomeMsg: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<GroupWelcomeSettingViewModel, GroupWelcomeSettingViewModel.Factory>(
            creationCallback = { factory -> factory.create(groupId, originalWelcomeMsg) }
        )
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val inputController = LocalSoftwareKeyboardController.current

        // Every event closes the dialog, whatever it carries, and dismissAllowingStateLoss avoids
        // a crash if the event arrives after state was saved.
        ObserveUiEvents(viewModel::uiEvent) {
            dismissAllowingStateLoss()
        }

        // The save callback captures the State holder rather than its value, and it is rebuilt
        // only when the keyboard controller or the view model changes.
        GroupWelcomeSettingScreen(
            uiState.value,
            remember(this) {
                // Remembered so that the screen receives the same close callback across
                // recompositions.
                this::dismissAllowingStateLoss
            },
            remember(inputController, viewModel, this, uiState) {
                { save(inputController, viewModel, uiState.value) }
            },
            null,
        )
    }

    /**
     * The keyboard is hidden (a missing controller just skips hiding) and the text of the
     * current state, read at click time, is saved.
     */
    private fun save(keyboard: SoftwareKeyboardController?, viewModel: GroupWelcomeSettingViewModel, state: GroupWelcomeSettingUiState) {
        keyboard?.hide()
        // The group id is sent again along with the text, which is converted from the field's
        // CharSequence to a String.
        viewModel.saveWelcomeMessage(groupId, state.welcomeMessageState.text.toString())
    }
}
