/*
 * Groups a game's loading and enabled flags with an optional spin-wheel state.
 */
package unnamed

data class VoiceRoomGameUiState(
    val loading: Boolean,
    val isGameEnabled: Boolean,
    val spinWheelGameState: SpinWheelGameState?
)
