/*
 * Shows the greetings settings screen. A ChatState view model's state is rendered by
 * GreetingsSettingsLayoutBuilder, and each of its events goes to the injected greetingsHost
 * together with the view model and this fragment. open stores containerId as an argument before
 * the fragment is added, and the add and reorder actions pass it to the view model.
 */
package com.pk.feature.my_profile.promote.greetings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChatState
import unnamed.GreetingsSettingsLayoutBuilder
import unnamed.CollectEvents as ObserveEvents
import unnamed.PlayerProfileNavigator as LikedUsersViewModelDependency
import unnamed.addFragment

class GreetingsSettingsFragment : Hilt_GreetingsSettingsFragment() {

    @Inject
    lateinit var greetingsHost: LikedUsersViewModelDependency

    /**
     * Set only by open. The add and reorder callbacks read it when clicked.
     */
    private var containerId by ArgumentDelegate<Int>()

    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<ChatState>()

        // screen state
        val uiState = vm.uiState.collectAsStateWithLifecycle()

        // collect uiEvent
        ObserveEvents(vm::uiEvent) { event ->
            greetingsHost.handleUiEvent(event, vm, this)
        }

        GreetingsSettingsLayoutBuilder(
            uiState = uiState.value,
            onClickBack = { parentFragmentManager.popBackStack() },
            onClickCheckButton = vm::onSwitchCheckChanged,
            onClickAddButton = { vm.onClickAddButton(containerId) },
            onPositionChange = { vm.onItemPositionChange(it, containerId) },
            onClickDeleteGreetingMsg = vm::onClickDeleteGreetingMsg
        )
    }

    companion object {
        /** Opens the greetings settings over [containerId], on the back stack. */
        fun open(fragmentManager: FragmentManager, containerId: Int) {
            // containerId is both the container the fragment is added into and the value stored in
            // it. The tag names this fragment within the manager.
            addFragment(fragmentManager, GreetingsSettingsFragment().apply { this.containerId = containerId }, containerId, "GreetingsSettingsFragment")
        }
    }
}
