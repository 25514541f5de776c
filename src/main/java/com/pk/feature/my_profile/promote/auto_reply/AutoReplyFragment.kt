/*
 * Shows the auto-reply settings panel, which takes two states: the view model's own UI state and
 * its delegate's state. Two event streams are collected: one is handled here and the other goes to
 * the shared voice player handler. stopAudio is passed as the onStop callback and cleanup as the
 * onDispose callback. Recording runs in a coroutine scope tied to this composition.
 */
package com.pk.feature.my_profile.promote.auto_reply

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.LifecycleEffect
import unnamed.MessageViewModel
import unnamed.SettingsPanel
import unnamed.CollectEvents as UiEventCollector
import com.pk.feature.player_profile.handleVoicePlayerEvent
import unnamed.recordVoiceTrack

@AndroidEntryPoint
class AutoReplyFragment : Hilt_AutoReplyFragment() {
    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<MessageViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val stateHolder = viewModel.delegate.uiState.collectAsStateWithLifecycle()
        // This scope is cancelled when the content leaves composition, and that also cancels an
        // unfinished recordVoiceTrack call.
        val scope = rememberCoroutineScope()
        LifecycleEffect(onStop = { viewModel.stopAudio() }, onDispose = viewModel::cleanup)
        UiEventCollector(viewModel::uiEvent, onEvent = ::handleEvent)
        UiEventCollector(viewModel::voicePlayerDelegateUiEvent) { event -> handleVoicePlayerEvent(event) }
        // Both states are read into locals once, so each recomposition hands the panel one
        // matching pair.
        val state = uiState
        val holder = stateHolder.value
        SettingsPanel(
            state,
            holder,
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            viewModel::onSaveBtnClick,
            { scope.launch { recordVoiceTrack(viewModel) } },
            viewModel::playOrStopAudio,
            viewModel::onDeleteVoiceTrackClick,
            null
        )
    }

    private fun handleEvent(event: AutoReplyUiEvent) {
        when (event) {
            else -> {}
        }
    }
}
