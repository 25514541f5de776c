/*
 * Manager tab state holding an untyped manager list and whether loading is in progress.
 */
package unnamed

data class VoiceRoomManagerSetupManagerTabUiState(
    val managerList: List<Any?>,
    val loading: Boolean,
)
