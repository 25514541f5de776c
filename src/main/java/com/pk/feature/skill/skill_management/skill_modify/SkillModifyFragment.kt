package com.pk.feature.skill.skill_management.skill_modify

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.model.SkillStatusData
import com.pk.playone.R
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.AudioRecordingListener
import unnamed.DialogHost
import unnamed.ImagePicker
import unnamed.MessageDisplay
import unnamed.ModifyStep
import unnamed.ObserveEvents
import unnamed.OnLifecycleEvent
import unnamed.PhotoTaker
import unnamed.SkillModifyContent
import unnamed.SkillModifyDialog
import unnamed.SkillModifyViewModel

class SkillModifyFragment :
    Hilt_SkillModifyFragment(),
    AudioRecordingListener {

    @Inject
    lateinit var imagePicker: ImagePicker

    @Inject
    lateinit var photoTaker: PhotoTaker

    @Inject
    lateinit var dialogHost: DialogHost

    private var containerId: Int by ArgumentDelegate()
    private var skillStatusData: SkillStatusData by ArgumentDelegate()

    /**
     * The view model is built through its assisted factory with the skillStatusData argument, so
     * that argument must be present before vm is first read.
     */
    private val vm: SkillModifyViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SkillModifyViewModel.Factory> { factory ->
                factory.create(skillStatusData)
            }
        }
    )

    override fun onRecordingComplete(recordedDurationSec: Int, filePath: String) {
        // Recordings shorter than 3 seconds are discarded.
        if (recordedDurationSec < 3) {
            vm.voiceDelegate.onAudioPathChanged("")

            // The hint needs an activity; once detached it is skipped, but the path is still
            // cleared and the method returns.
            activity?.let {
                MessageDisplay.show(
                    it,
                    R.string.min_recording_sec_hint,
                )
            }
            return
        }

        // Only recordings of 3 seconds or more reach this line.
        vm.voiceDelegate.onAudioPathChanged(filePath)
    }

    /**
     * Both launchers are registered against this fragment.
     */
    override fun registerPickers(host: View) {
        imagePicker.registerPickerLauncher(this)
        photoTaker.register(this)
    }

    @Composable
    fun ShowSection(
        isVisible: Boolean,
        modifier: Modifier = Modifier,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) {
        // Sections slide in from and out to their own full height below while fading.
        AnimatedVisibility(
            visible = isVisible,
            modifier = modifier,
            enter = fadeIn() + slideInVertically { it },
            exit = fadeOut() + slideOutVertically { it },
            content = content,
        )
    }

    @Composable
    override fun composeContent() {
        val uiState by vm.state.collectAsStateWithLifecycle()
        val voiceState by vm.voiceDelegate.uiState.collectAsStateWithLifecycle()
        val descriptionState by vm.descriptionDelegate.uiState.collectAsStateWithLifecycle()
        // Re-evaluated whenever any of the step states change.
        val canSave by snapshotFlow { uiState.canSave(voiceState, descriptionState) }
            .collectAsStateWithLifecycle(false)

        // Audio playback stops whenever the screen leaves the started state.
        OnLifecycleEvent(onStop = vm::stopPlayingAudio)

        ObserveEvents(vm::events, onEvent = ::handleEvent)
        // The step events carry the voice state captured at the latest recomposition.
        ObserveEvents(vm::skillStepDelegateUiEvent, onEvent = { event -> vm.onSkillStepEvent(event, voiceState) })
        ObserveEvents(vm::voicePlayerDelegateUiEvent, onEvent = { event -> vm.voiceDelegate.onPlayerEvent(event) })

        // Restarts whenever the step changes, so the view model hears about each step switch once,
        // including the initial one.
        LaunchedEffect(uiState.step) { vm.onStepChanged(uiState.step) }

        // remember keeps the flag only across recompositions; it is lost when the composition is
        // recreated.
        var showDialog by remember { mutableStateOf(false) }

        Box {
            SkillModifyContent(
                uiState,
                canSave,
                descriptionState.description,
                onBackClick = { vm.onBackClick(uiState.step) },
                onSaveClick = vm::save,
                onDeleteClick = { showDialog = true },
                onPhotoClick = { vm.selectStep(ModifyStep.Photo, uiState) },
                onVoiceClick = { vm.selectStep(ModifyStep.Voice, uiState) },
                onDescriptionClick = { vm.selectStep(ModifyStep.Description, uiState) },
                onPlayVoiceClick = { vm.voiceDelegate.togglePlay(voiceState) },
                onPickImageClick = { imagePicker.pick() },
                onNextClick = { vm.onNextClick(uiState.step) },
                onTakePhotoClick = { photoTaker.takePhoto() },
                onRecordClick = { vm.voiceDelegate.startRecording() },
                null,
            )

            // At most one step section is visible, because only one equals the current step; the
            // others animate out over the content.
            ShowSection(uiState.step == ModifyStep.Photo) {
                PhotoStepContent(uiState, voiceState, canSave, vm)
            }
            ShowSection(uiState.step == ModifyStep.Voice) {
                VoiceStepContent(uiState, voiceState, canSave, descriptionState, vm)
            }
            ShowSection(uiState.step == ModifyStep.Description) {
                DescriptionStepContent(uiState, voiceState, canSave, vm)
            }
        }

        if (showDialog) {
            SkillModifyDialog(onDismissRequest = { showDialog = false }) {
                SkillModifyDialogContent(uiState, vm, onDismiss = { showDialog = false })
            }
        }
    }

    companion object
}
