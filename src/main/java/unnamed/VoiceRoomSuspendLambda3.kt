/*
 * Suspend steps on TimerController that copy fetched game settings and spin-wheel state into its
 * state flow, and collect game events. Each step writes through stateFlow.update with copy, so
 * other state fields are kept.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun TimerController.syncGameEnabled() {
    val gameEventConfig = configRepository.fetchConfig().platformSetting
    // A missing platform setting counts as games disabled.
    val isGameEnabled = gameEventConfig != null && gameEventConfig.gameEnabled
    stateFlow.update {
        it.copy(isGameEnabled = isGameEnabled)
    }
}

internal suspend fun TimerController.loadSpinWheelGameState() {
    // Waits for the game service before reading room and game state.
    gameService.awaitReady()
    // Both casts throw if room info is not a RoomInfoHolder or its id value is not a String.
    val roomId = (voiceRoomSharedState.roomInfo as RoomInfoHolder).roomId.value as String
    val spinWheelGameState = spinWheelRepository.fetchGameState(roomId)
    stateFlow.update {
        it.copy(spinWheelGameState = spinWheelGameState)
    }
    // A timed state starts a new job that receives the state's date-time.
    if (spinWheelGameState is TimedGameState) {
        val dateTime = spinWheelGameState.dateTime
        timerJob.setJob(
            ScopeJobs.launch(scope(), ScopeJobs.DEFAULT_CONTEXT, CountdownBlock(4, null, dateTime, this))
        )
    }
}

internal suspend fun TimerController.observeGameEvents() {
    // Applies a PairOperatorLambda to the event flow, then collects it with a GameStateCollector
    // bound to this controller.
    val events = FlowOperators.applyOperator(gameService.state.events, PairOperatorLambda(3, 0, null))
    FlowCollection.collectWith(events, GameStateCollector(this, null, 5))
}
