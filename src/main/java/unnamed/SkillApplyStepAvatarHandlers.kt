package unnamed

import android.widget.Toast
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelProvider
import com.pk.feature.skill.all_skills.AllSkillsFragment
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment
import com.pk.playone.R

// The avatar step's handlers (SkillApplyStepAvatarFragment calls them; no file held them).

/** Next goes on to the skills in the apply flow, where a skill is picked and applied for; a failure is a toast. */
fun handleAvatarUiEvent(fragment: SkillApplyStepAvatarFragment, event: SkillApplyAvatarUiEvent) {
    when (event) {
        SkillApplyAvatarUiEvent.Next -> AllSkillsFragment.show(fragment.parentFragmentManager, fragment.containerId, true)
        SkillApplyAvatarUiEvent.Failed -> Toast.makeText(fragment.requireContext(), R.string.skill_apply_avatar_failed, Toast.LENGTH_SHORT).show()
    }
}

/** A newly picked photo is uploaded at once (the clipper stand-in passes it on uncropped). */
fun handlePickedImage(fragment: SkillApplyStepAvatarFragment, viewModel: ImageResult2, uiState: State<SkillApplyAvatarUiState>) {
    if (uiState.value.pickedImage != null && uiState.value.uploadedUrl == null) viewModel.upload()
}

fun handleBackClick(fragment: SkillApplyStepAvatarFragment) {
    fragment.parentFragmentManager.popBackStack()
}

fun handleTakePhoto(fragment: SkillApplyStepAvatarFragment, viewModel: ImageResult2) {
    fragment.photoTaker.takePhoto()
}

/** The gallery (or the camera) as the chat room's image source choice does. */
fun handlePhotoSelected(fragment: SkillApplyStepAvatarFragment, viewModel: ImageResult2, photo: ImageSource) {
    when (photo) {
        ImageSource.Album -> fragment.photoPicker.pickImage()
        ImageSource.Camera -> handleTakePhoto(fragment, viewModel)
    }
}

fun handleDeleteClick(fragment: SkillApplyStepAvatarFragment, viewModel: ImageResult2) {
    viewModel.delete()
}

/** Next: the step's view model (the one its content holds) saves and moves on. */
fun handleAvatarSelected(fragment: SkillApplyStepAvatarFragment) {
    ViewModelProvider(fragment)[ImageResult2::class.java].next()
}
