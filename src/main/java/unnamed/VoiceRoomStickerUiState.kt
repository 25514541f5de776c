/*
 * Immutable sticker-panel state: loading flag, sticker items, dialog visibility.
 */
package unnamed

data class VoiceRoomStickerUiState(
    val loading: Boolean,
    val stickerList: List<Any>,
    val isStickerPanelDialogVisible: Boolean,
)
