/*
 * Runs a three-step application flow in Compose, with all state held in SkillPresenter's uiState.
 * Step 1 needs a level index, step 2 a photo URL, and step 3 a recording path and a description,
 * after which the presenter submits. The fragment reads uiState to validate each step in onNext
 * and opens the level-picker and recorder dialogs. It also routes picked images and recording
 * results back into the presenter. Presenter events either show an alert or pop every entry off
 * the parent back stack.
 */
package com.pk.feature.skill.skill_apply

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.record_voice.RecordVoiceDialogFragment
import com.pk.model.SimpleSkillData
import com.pk.playone.R
import com.pk.ui.picker.LevelPickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.FragmentUtils
import unnamed.IntCallback
import unnamed.GalleryImagePicker
import unnamed.PhotoTaker
import unnamed.RecordingResultListener
import unnamed.SkillApplyContent
import unnamed.SkillApplyStepError
import unnamed.SkillApplyStepRecording
import unnamed.SkillPresenter
import unnamed.addFragment
import unnamed.showAlertDialog

@AndroidEntryPoint
class SkillApplyStepFragment : Hilt_SkillApplyStepFragment(), RecordingResultListener {

    /**
     * ArgumentDelegate keeps this in the fragment arguments, so it must be set before the fragment
     * is added, as startWithAnimation does.
     */
    var skillData: SimpleSkillData by ArgumentDelegate()
    @Inject internal lateinit var imagePicker: GalleryImagePicker
    @Inject internal lateinit var photoTaker: PhotoTaker

    /**
     * The presenter reads this fragment's skillData argument from its saved state (the arguments
     * Hilt's default factory hands it).
     */
    val viewModel by viewModels<SkillPresenter>()

    // Goes back a step; at the first step the screen is closed instead.
    fun navigateBack() {
        val step = viewModel.uiState.value.step
        // From step 3 this goes to step 2; from step 1 the host's back stack is popped, and if no
        // host is found nothing happens.
        if (step > 1) {
            viewModel.toStep(step - 1)
        } else {
            FragmentUtils.findHost(this)?.popBackStack()
        }
    }

    override fun onRecordingResult(recording: Int, uri: String) {
        // Recordings shorter than three seconds are discarded.
        if (recording < 3) {
            viewModel.updateRecordingPath(value = "")
            activity?.let { Toast.makeText(it, R.string.min_recording_sec_hint, Toast.LENGTH_SHORT).show() }
        } else viewModel.updateRecordingPath(value = uri)
    }

    /** The level list (`TaskRunner` 11): the skill's level titles, without the no-limit entry. */
    private fun showLevelPicker() {
        val dialog = LevelPickerFragment()
        dialog.arguments = bundleOf(
            "KEY_LEVEL_LIST" to viewModel.uiState.value.levels.joinToString(",") { it.title },
            "KEY_INDEX" to viewModel.uiState.value.levelIndex.coerceAtLeast(0),
            "KEY_WITH_NO_LIMIT_LEVEL" to false,
        )
        dialog.binding = IntCallback { viewModel.selectLevel(it) }
        dialog.show(childFragmentManager, "LevelPickerFragment")
    }

    /** Next (`SkillStepClickAction`): each step needs its part before the next one opens. */
    private fun onNext() {
        val state = viewModel.uiState.value
        // Only the current step's requirement is checked. At step 3 the recording is checked
        // before the description, so if both are missing only the recording hint shows.
        val hint = when (state.step) {
            1 -> if (state.levelIndex < 0) R.string.select_skill_level else null
            2 -> if (state.photoUrl.isEmpty()) R.string.select_skill_screenshot else null
            else -> when {
                state.recordingPath.isEmpty() -> R.string.record_voice_tip
                viewModel.description.text.isEmpty() -> R.string.description_self
                else -> null
            }
        }
        when {
            hint != null -> Toast.makeText(requireContext(), hint, Toast.LENGTH_SHORT).show()
            // Any hint blocks progress. Otherwise steps 1 and 2 advance (for example, step 2 with
            // a photo goes to 3), and step 3 submits.
            state.step < 3 -> viewModel.toStep(state.step + 1)
            else -> viewModel.submit()
        }
    }

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The error is shown as a notice; a sent application closes the whole apply flow.
        CollectEvents(viewModel::uiEvent) { event ->
            when (event) {
                is SkillApplyStepError -> activity?.let { showAlertDialog(it, "", event.message) }
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the parent
                // manager, not just this fragment.
                SkillApplyStepRecording -> parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        // Each picked image's file goes to the presenter; photoTaker is never collected here.
        CollectEvents({ imagePicker.imageResultFlow }) { viewModel.onPhotoPicked(it.file) }
        // Results from the presenter pass through the same three-second check as the
        // RecordingResultListener callback.
        CollectEvents(viewModel::recordingResults) { (seconds, path) -> onRecordingResult(seconds, path) }
        SkillApplyContent(
            skill = viewModel.skillData,
            state = uiState,
            description = viewModel.description,
            onBack = ::navigateBack,
            onLevelClick = ::showLevelPicker,
            onPickImage = { imagePicker.pickImage() },
            onTakePhoto = { photoTaker.takePhoto() },
            onRecord = { RecordVoiceDialogFragment().show(childFragmentManager, "RecordVoiceDialogFragment") },
            onNext = ::onNext,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launchers are registered during view creation, so they exist before any composable
        // callback can call pickImage or takePhoto.
        imagePicker.registerPickerLauncher(this@SkillApplyStepFragment)
        // registerTakePhotoLauncher is an extension on the fragment declared inside PhotoTaker,
        // hence the with block.
        with(photoTaker) { this@SkillApplyStepFragment.registerTakePhotoLauncher() }
    }

    companion object {
        /** Adds the application of [skillData] over the container (the all-skills apply flow). */
        fun startWithAnimation(activity: FragmentActivity, containerId: Int, skillData: SimpleSkillData) {
            val fragment = SkillApplyStepFragment()
            fragment.skillData = skillData
            addFragment(activity.supportFragmentManager, fragment, containerId, "SkillApplyStepFragment")
        }
    }
}
