package com.pk.feature.skill.skill_apply

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.pk.model.SimpleSkillData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.BottomSheetController
import unnamed.MultiRoleHolder2
import unnamed.ObserveEvents
import unnamed.PhotoTaker
import unnamed.RecordingLauncher
import unnamed.RecordingResultListener
import unnamed.SkillApplyContent
import unnamed.SkillApplySheetNavigator
import unnamed.SkillPresenter
import unnamed.collectUiState
import unnamed.collectWithInitial
import unnamed.findParentHost
import unnamed.handleIntent
import unnamed.handleSkillStepEvent
import unnamed.handleUiEvent
import unnamed.handleVoicePlayerEvent
import unnamed.isSubmitEnabled
import unnamed.navigateUp
import unnamed.observeAsFlow
import unnamed.rememberBottomSheetController
import unnamed.showToast

@AndroidEntryPoint
class SkillApplyStepFragment : Hilt_SkillApplyStepFragment(), RecordingResultListener {

    val skillData: SimpleSkillData by ArgumentDelegate()
    @Inject internal lateinit var resultLauncher: RecordingLauncher
    @Inject internal lateinit var imagePicker: MultiRoleHolder2
    @Inject internal lateinit var photoTaker: PhotoTaker

    /**
     * The presenter is created through its assisted factory so it receives this fragment's
     * skillData argument.
     */
    val viewModel by viewModels<SkillPresenter>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SkillPresenter.Factory> { factory ->
                factory.create(skillData)
            }
        }
    )

    // Pops the sheet's back stack; when there is nothing left to pop, the host is closed instead.
    fun navigateBack(bottomSheetController: BottomSheetController) {
        // navigateUp returns false when the sheet has no earlier step, and only then is the parent
        // host asked to close.
        if (!navigateUp(bottomSheetController)) {
            findParentHost(this)?.V()
        }
    }

    override fun onRecordingResult(recording: Int, uri: String) {
        // Recordings shorter than three seconds are discarded.
        if (recording < 3) {
            // The stored path is cleared so a too-short recording cannot later count as a finished
            // one.
            viewModel.recordingDelegate.updateRecordingPath(value = "")
            this@SkillApplyStepFragment.findHostActivity()?.showToast(message = R.string.min_recording_sec_hint)
        } else viewModel.recordingDelegate.updateRecordingPath(value = uri)
    }

    @Composable
    override fun composeContent() {
        val uiState = collectUiState(viewModel.uiState)
        val recordState = collectUiState(viewModel.recordingDelegate.recordingState)
        val stepState = collectUiState(viewModel.stepDelegate.stepState)

        val bottomSheetController = rememberBottomSheetController(SkillApplySheetNavigator)
        val context = LocalContext.current
        // Each event stream is collected in its own observer, so UI, step and voice player events
        // are handled independently.
        ObserveEvents(viewModel::uiEvent) { event ->
            handleUiEvent(this, event)
        }
        ObserveEvents(viewModel::skillStepDelegateUiEvent) { event ->
            handleSkillStepEvent(this, bottomSheetController, event)
        }
        ObserveEvents(viewModel::voicePlayerDelegateUiEvent) { event ->
            handleVoicePlayerEvent(this, event)
        }
        // Starts as false, so submit stays disabled until the combined ui, recording and step
        // states have been evaluated once.
        val submitEnabled = collectWithInitial(
            observeAsFlow { isSubmitEnabled(uiState.value, recordState.value, stepState.value) },
            false
        )
        SkillApplyContent(
            bottomSheetController,
            { navigateBack(bottomSheetController) },
            onIntent = { intent ->
                handleIntent(this, bottomSheetController, recordState, submitEnabled, context, stepState, intent)
            }
        )
    }

    /**
     * Launchers are registered here, during view setup, ahead of any user action that could need
     * them.
     */
    override fun setupPickers(view: View) {
        imagePicker.registerPickerLauncher(frag = this@SkillApplyStepFragment)
        photoTaker.registerTakerLauncher(frag = this@SkillApplyStepFragment)
    }

    companion object
}
