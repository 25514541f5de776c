/*
 * Immutable state carrying one list, managerList, whose elements may be any type.
 */
package unnamed

data class VoiceRoomManagerSetupUiState(
    val managerList: List<Any>
)
