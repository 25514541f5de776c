/*
 * Shows an avatar step in Compose, backed by the ImageResult2 view model obtained through Hilt.
 * Every screen action and every view-model event is passed to a top-level handle function along
 * with this fragment. The picker, camera and clip launchers are registered when the view is
 * created. Picked image files go to the view model, and each change in uiState's pickedImage
 * reruns handlePickedImage.
 */
package com.pk.feature.skill.skill_apply.avatar

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CodecConfig
import unnamed.CollectEvents
import unnamed.ImageResult2
import unnamed.GalleryImagePicker
import unnamed.PhotoTaker
import unnamed.SkillApplyStepAvatarScreen
import unnamed.addFragment
import unnamed.handleAvatarSelected
import unnamed.handleAvatarUiEvent
import unnamed.handleBackClick
import unnamed.handleDeleteClick
import unnamed.handlePhotoSelected
import unnamed.handlePickedImage
import unnamed.handleTakePhoto

@AndroidEntryPoint
class SkillApplyStepAvatarFragment : Hilt_SkillApplyStepAvatarFragment() {
    /**
     * show sets this argument before the fragment is added, and it is the same id used as the
     * target container.
     */
    var containerId: Int by ArgumentDelegate()
    @Inject internal lateinit var photoPicker: GalleryImagePicker
    @Inject internal lateinit var photoTaker: PhotoTaker
    @Inject internal lateinit var photoClipper: CodecConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoPicker.registerPickerLauncher(this@SkillApplyStepAvatarFragment)
        with(photoTaker) { this@SkillApplyStepAvatarFragment.registerTakePhotoLauncher() }
        // The clip launcher is registered alongside the other two, all before composition can
        // trigger any of them.
        photoClipper.registerClipLauncher(this@SkillApplyStepAvatarFragment)
    }

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<ImageResult2>()
        // collectAsState collects for as long as this composable stays in composition, whatever
        // the lifecycle state.
        val uiState = viewModel.uiState.collectAsState()

        CollectEvents(viewModel::uiEvent) { event ->
            handleAvatarUiEvent(this, event)
        }
        // Picked and taken photos arrive on the picker's results.
        CollectEvents({ photoPicker.imageResultFlow }) { viewModel.onImagePicked(it.file) }

        // Keyed on pickedImage, the effect reruns only when that value changes by equality; an
        // equal value arriving again does not restart it.
        LaunchedEffect(uiState.value.pickedImage) {
            handlePickedImage(this@SkillApplyStepAvatarFragment, viewModel, uiState)
        }

        SkillApplyStepAvatarScreen(
            uiState.value,
            onBackClick = { handleBackClick(this) },
            onTakePhotoSelected = { handleTakePhoto(this, viewModel) },
            onPhotoSelected = { photo ->
                handlePhotoSelected(this, viewModel, photo)
            },
            onDeleteClick = { handleDeleteClick(this, viewModel) },
            onAvatarSelected = { handleAvatarSelected(this) }
        )
    }

    companion object {
        /** Adds the step over the container (the apply page's Apply). */
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            val fragment = SkillApplyStepAvatarFragment()
            fragment.containerId = containerId
            // The same containerId is stored in the arguments and used as the container the
            // fragment is added to.
            addFragment(fragmentManager, fragment, containerId, "SkillApplyStepAvatarFragment")
        }
    }
}
