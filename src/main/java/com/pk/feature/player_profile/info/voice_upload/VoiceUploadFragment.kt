/*
 * Runs the voice upload screen in a fragment that records audio and passes the result to a view
 * model built for one upload type. The screen's record callback launches recorder.start with this
 * fragment as listener, and onRecorded then stores or clears the file path. Playback stops on
 * onStop, and any view model event triggers back navigation.
 */
package com.pk.feature.player_profile.info.voice_upload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pk.feature.player_profile.api.model.VoiceUploadType
import com.pk.playone.R

import dagger.hilt.android.lifecycle.withCreationCallback

import kotlinx.coroutines.launch

import unnamed.CollectEvents
import unnamed.ArgumentDelegate as FragmentArgument
import unnamed.OnLifecycleEvent
import unnamed.VoiceRecordListener
import unnamed.VoiceRecorder
import unnamed.VoiceUploadScreen
import unnamed.VoiceUploadViewModel
import unnamed.showShortToast as showToast

class VoiceUploadFragment : Hilt_VoiceUploadFragment(), VoiceRecordListener {

    lateinit var recorder: VoiceRecorder

    /**
     * Read from the fragment arguments when the view model factory first needs it.
     */
    private val type: VoiceUploadType by FragmentArgument()

    // the view model is created with the upload type through its assisted factory
    val viewModel: VoiceUploadViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VoiceUploadViewModel.Factory> { factory ->
                factory.create(type)
            }
        }
    )

    override fun onRecorded(seconds: Int, path: String) {
        // recordings shorter than 3 seconds are discarded
        if (seconds < 3) {
            // Clearing the path keeps a short take from leaving an earlier file selected.
            viewModel.setRecordedFile("")
            // No toast is shown when the fragment is detached and activity is null.
            activity?.let { showToast(it, R.string.min_recording_sec_hint) }
            return
        }
        viewModel.setRecordedFile(path)
    }

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val playerState by viewModel.audioPlayer.uiState.collectAsStateWithLifecycle()
        OnLifecycleEvent(onStop = viewModel::stopPlayingAudio)
        CollectEvents(viewModel::uiEvent) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Tied to composition, so a recording start launched here is cancelled when the screen
        // leaves composition.
        val scope = rememberCoroutineScope()
        VoiceUploadScreen(
            uiState,
            playerState,
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { scope.launch { recorder.start(this@VoiceUploadFragment) } },
            viewModel::playOrStopAudio,
            viewModel::save,
            null
        )
    }

    companion object
}
