/*
 * State for a voice-room chat screen: loading and connection flags, the editable input field,
 * messages, send blocking, an optional image result and an optional promotion dialog model.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class VoiceRoomMessageUiState(
    val loading: Boolean,
    val isVoiceSessionConnected: Boolean,
    val textMessageState: TextFieldState,
    val messageList: List<@JvmSuppressWildcards Any>,
    val sendMessageBlocked: Boolean,
    val imageResult: ImageResult?,
    val chatActionState: ChatActionState,
    val textInputUpperHint: String,
    val noblePrivilegePromotionDialogUiModel: NoblePrivilegePromotionDialogUiModel?,
)
