/*
 * A skill step form's state: loading and upload flags, levels with the chosen index, media URLs,
 * tips and the description field; copy() shares that TextFieldState.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class SkillStepDelegateUiState(
    val isLoading: Boolean,
    val isPhotoUploaded: Boolean,
    val isAudioUploaded: Boolean,
    val skillLevels: List<Any?>,
    val selectedLevelIndex: Int,
    val photoUrl: String,
    val photoTip: String?,
    val examplePhotoUrl: String?,
    val audioUrl: String,
    val descriptionState: TextFieldState,
)
