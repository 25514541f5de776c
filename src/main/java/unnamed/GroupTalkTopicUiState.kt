/*
 * Holds the group talk topic's editable text state and a loading flag.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class GroupTalkTopicUiState(
    val talkTopicState: TextFieldState,
    val isLoading: Boolean,
)
