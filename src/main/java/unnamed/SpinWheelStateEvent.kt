package unnamed

/**
 * The spin wheel game's updates as the room socket pushes them.
 */
sealed interface SpinWheelStateEvent {
    data class PhaseChanged(val data: NetworkSpinWheelGamePhaseData) : SpinWheelStateEvent
    data class StageChanged(val data: RoomRankEvent) : SpinWheelStateEvent
    data class BetUpdated(val data: NetworkSpinWheelGameBetData) : SpinWheelStateEvent
    data class GachaSync(val data: NetworkGachaUpdateInfo) : SpinWheelStateEvent
}
