package com.pk.feature.skill.skill_apply.avatar

import android.view.View
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CodecConfig
import unnamed.EffectOnKey
import unnamed.ImageResult
import unnamed.LikedUsersViewModelDependency
import unnamed.MultiRoleHolder2
import unnamed.ObserveEvents
import unnamed.PhotoTaker
import unnamed.SkillApplyStepAvatarScreen
import unnamed.collectUiState
import unnamed.handleAvatarSelected
import unnamed.handleAvatarUiEvent
import unnamed.handleBackClick
import unnamed.handleDeleteClick
import unnamed.handlePhotoSelected
import unnamed.handlePickedImage
import unnamed.handleTakePhoto

@AndroidEntryPoint
class SkillApplyStepAvatarFragment : Hilt_SkillApplyStepAvatarFragment() {
    private val containerId: Int by ArgumentDelegate()
    @Inject internal lateinit var photoPicker: MultiRoleHolder2
    @Inject internal lateinit var photoTaker: PhotoTaker
    @Inject internal lateinit var photoClipper: CodecConfig
    @Inject internal lateinit var clipperLauncher: LikedUsersViewModelDependency

    /**
     * The picker, camera and clipper launchers are all registered together before any image flow
     * can begin.
     */
    override fun setupPickers(view: View) {
        photoPicker.registerPickerLauncher(frag = this@SkillApplyStepAvatarFragment)
        photoTaker.registerTakerLauncher(frag = this@SkillApplyStepAvatarFragment)
        photoClipper.registerClipperLauncher(frag = this@SkillApplyStepAvatarFragment)
    }

    @Composable
    override fun composeContent() {
        // The view model is obtained inside composition, so it is scoped to this fragment's
        // content rather than passed as an argument.
        val viewModel = hiltViewModel<ImageResult>()
        val uiState = collectUiState(viewModel.uiState)

        ObserveEvents(viewModel::uiEvent) { event ->
            handleAvatarUiEvent(this, event)
        }

        // Runs again only when pickedImage changes, not on every recomposition.
        EffectOnKey(uiState.value.pickedImage) {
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

    companion object
}
