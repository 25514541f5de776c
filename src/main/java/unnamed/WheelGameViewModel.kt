/*
 * ViewModel holding a wheel game room's constructor values plus two streams: a shared event flow
 * and a state flow of PkScoreState.
 */
package unnamed

import androidx.lifecycle.ViewModel

class WheelGameViewModel(
    val maxPlayers: Int,
    val roomId: String?,
    val roomName: String?,
    val ownerId: String?,
    val ownerName: String?,
    val settings: AuthApi
): ViewModel() {
    val events = EmptyMarker.mutableSharedFlow(1, 5, null)
    val eventStream = FlowUtils2.asSharedFlow(events)
    /**
     * The initial game state has both flags false and two fresh NicknameHolder instances.
     */
    val gameState = SentinelValues.wrap(PkScoreState(
        false,
        NicknameHolder(),
        NicknameHolder(),
        false
    ))
    val gameStateStream = FlowUtils2.asStateFlow(gameState)
}
