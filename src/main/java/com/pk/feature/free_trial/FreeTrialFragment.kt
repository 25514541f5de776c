package com.pk.feature.free_trial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.FreeTrialScreen
import unnamed.FreeTrialViewModel
import unnamed.GenderSelectionDialog
import unnamed.ObserveAsEvents
import unnamed.OnLifecycleEvents
import unnamed.OrderNavigator
import unnamed.SkillLauncher
import unnamed.collectItemList
import unnamed.toSelectableGender

class FreeTrialFragment : Hilt_FreeTrialFragment() {
    @Composable
    override fun ScreenContent() {
        // Fails fast with a clear message when no owner is in scope, instead of letting
        // hiltViewModel fail less clearly.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Scoping to the current owner makes recompositions and configuration changes reuse one
        // view model instead of creating a new one.
        val viewModel: FreeTrialViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
        val stopPlayingAudio = { viewModel.stopPlayingAudio() }
        // Stop any playing voice sample once the screen is stopped
        OnLifecycleEvents(onStop = stopPlayingAudio)
        // Voice player events are one-shot, so they are handled as events and not kept as state
        // that would replay on recomposition.
        ObserveAsEvents(viewModel::voicePlayerDelegateUiEvent) { event ->
            onVoicePlayerEvent(event)
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Gender comes from the limit selection holder, while the dialog's preselection below
        // comes from uiState.genderIndex, so the two must stay in step.
        val gender by viewModel.limitSelectionHolder.limitState.collectAsStateWithLifecycle()
        val genderFlow = collectItemList(viewModel.genderFlow)
        // Dialog visibility is local UI state only; it is kept across recompositions but not
        // across process death.
        var showDialog by remember { mutableStateOf(false) }
        FreeTrialScreen(
            uiState = uiState,
            gender = gender,
            genderFlow = genderFlow,
            onPlayVoiceClick = {
                viewModel.playOrStopAudio(it)
            },
            onArrowClick = { navigator.openOrderCenter() },
            onGenderClick = { showDialog = true },
            onItemClick = { navigator.launch(it) },
            onCloseClick = { navigator.openOrderCenter() }
        )
        // The dialog stays open after a selection; only onDismiss hides it.
        if (showDialog) {
            GenderSelectionDialog(
                selected = toSelectableGender(uiState.genderIndex),
                onDismiss = { showDialog = false },
                onGenderFilterSelected = { viewModel.onGenderFilterSelected(it) })
        }
    }
    @Inject
    lateinit var navigator: SkillLauncher
    @Inject
    lateinit var analytics: OrderNavigator

    val containerId: Int by ArgumentDelegate()

    companion object
}
