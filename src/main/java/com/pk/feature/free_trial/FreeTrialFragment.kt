/*
 * Hosts a Compose screen backed by a Hilt view model taken from the nearest ViewModelStoreOwner.
 * The view model's uiState and limitState are collected as lifecycle-aware state and limitFlow as
 * paging items, and all of them are handed to FreeTrialScreen. Clicks are routed back: voice taps
 * go to playOrStopAudio, item taps go to the injected navigator, and gender taps open a
 * GenderSelector controlled by a local flag. Voice player events from the view model can raise a
 * tip dialog. The companion show sets containerId before the fragment is added, so the value is in
 * place before any click can read it.
 */
package com.pk.feature.free_trial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.fragment.app.FragmentManager
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.playone.R
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.FreeTrialScreen
import unnamed.CollectEvents as ObserveAsEvents
import unnamed.FreeTrialAction
import unnamed.FreeTrialViewModelDependency
import unnamed.GenderSelector
import unnamed.LimitSelectionHolder as FreeTrialViewModel
import unnamed.OnLifecycleEvent as OnLifecycleEvents
import unnamed.OrderNavigator
import unnamed.PlayFailed
import unnamed.RecordingEvent
import unnamed.addFragment
import unnamed.genderFilterFor
import unnamed.showTipDialog

class FreeTrialFragment : Hilt_FreeTrialFragment() {
    @Composable
    override fun composeContent() {
        // If no owner is present in the composition, checkNotNull throws IllegalStateException
        // with this message, so hiltViewModel never receives null.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel: FreeTrialViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
        val stopPlayingAudio = { viewModel.stopPlayingAudio() }
        // Stop any playing voice sample once the screen is stopped
        OnLifecycleEvents(onStop = stopPlayingAudio)
        // Every event from voicePlayerDelegateUiEvent is passed to onVoicePlayerEvent, but only
        // PlayFailed has an effect there.
        ObserveAsEvents(viewModel::voicePlayerDelegateUiEvent) { event ->
            onVoicePlayerEvent(event)
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val gender by viewModel.limitState.collectAsStateWithLifecycle()
        val genderFlow = viewModel.limitFlow.collectAsLazyPagingItems()
        // remember keeps the flag across recompositions but not when the fragment is recreated, so
        // an open selector starts closed again after recreation.
        var showDialog by remember { mutableStateOf(false) }
        // An item tap passes the host activity, containerId and the tapped item's id to
        // navigator.showUserSkills; requireActivity throws if the fragment is detached at that
        // moment.
        FreeTrialScreen(
            uiState = uiState,
            gender = gender,
            genderFlow = genderFlow,
            onPlayVoiceClick = {
                viewModel.playOrStopAudio(it)
            },
            onArrowClick = { FreeTrialAction(this, 0).invoke() },
            onGenderClick = { showDialog = true },
            onItemClick = { navigator.showUserSkills(requireActivity(), containerId, it.id) },
            onCloseClick = { FreeTrialAction(this, 1).invoke() }
        )
        // A selection closes the dialog (GenderSelector calls onDismiss after it).
        if (showDialog) {
            // The starting selection is derived from uiState.genderIndex, so the selector opens on
            // the filter the view model last reported.
            GenderSelector(
                genderFilterFor(uiState.genderIndex),
                onDismiss = { showDialog = false },
                onSelect = { viewModel.onGenderFilterSelected(it) })
        }
    }
    @Inject
    lateinit var navigator: FreeTrialViewModelDependency
    @Inject
    lateinit var orderNavigator: OrderNavigator

    /**
     * show assigns this before the fragment is added, and item taps pass it to showUserSkills.
     */
    var containerId: Int by ArgumentDelegate()

    /** A voice that cannot be played gets a notice (as the Players screen). */
    private fun onVoicePlayerEvent(event: RecordingEvent) {
        // When the fragment is detached, activity is null and the failure is dropped without a
        // notice.
        if (event == PlayFailed) activity?.let { showTipDialog(it, R.string.can_not_play_recording) }
    }

    companion object {
        /** Adds the page over [containerId], on the back stack. */
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            val fragment = FreeTrialFragment()
            // This assignment must come before addFragment so the value is set before the
            // fragment's content is composed.
            fragment.containerId = containerId
            addFragment(fragmentManager, fragment, containerId, "FreeTrialFragment")
        }
    }
}
