/*
 * UI state holding the list of action menu items for a voice room.
 */
package unnamed

data class VoiceRoomActionMenuUiState(
    val actionList: List<VoiceRoomSideBarMenuUiModel>
)
