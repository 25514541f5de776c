/*
 * Reports how long a game session lasted as an analytics event when the ViewModel is cleared.
 * onCleared calls reportDuration, which reads on_time from timer and off_time from the current
 * clock. It builds a field map with the game id and the current user's id, adding the room id only
 * in Game mode. The map goes to StringBuilderFactory.track. The mode decides both the event name
 * and whether room_id is sent.
 */
package unnamed

import androidx.lifecycle.ViewModel

class GameDurationReporter(private val mode: GameMode, private val gameId: String, private val roomId: String, private val dataSource: GameDataSource, private val session: AnalyticsTracker, private val scope: GameConfigRepository?, snapshotRepository: SnapshotRepository, eventScope: ActionScope) : ViewModel() {
    private val stateFlow = MutableStates.wrap(SessionState(hasReportedDuration = false))
    private val readonlyStateFlow = FlowUtils.readOnly(stateFlow)
    private val eventChannel = ChannelFactory.create(-2, 6, null)
    private val eventFlow = BlockingRunner.toFlow(eventChannel)
    private val timer = androidx.compose.runtime.e.c(System.currentTimeMillis())
    private val dataFlow = dataSource.stateFlow
    private val lifecycle = snapshotRepository.observeState()
    private val eventHandler = CoroutineErrorHandler2(this, eventScope)
    fun reportDuration() {

        when (mode) {
            GameMode.Game -> {
                // on_time comes from timer, which was seeded with the clock when the reporter was
                // built; off_time is taken at the moment of this call.
                val onTime = timer.longValue
                val offTime = System.currentTimeMillis()
                val session = session
                val events = session.events
                // If the current user is null or not a UserMe, uid is sent as an empty string
                // rather than skipping the event.
                val realUid = (session.userRepository.currentUser.value as? UserMe)?.userId ?: ""
                val fields = mapOf("game_id" to gameId, "uid" to realUid, "room_id" to roomId, "on_time" to onTime, "off_time" to offTime)
                // The same map is passed both as eventFields and as dataExtraValue under a key
                // equal to the event name.
                StringBuilderFactory.track(eventName = "playgame_duration", eventFields = fields, userPathProvider = events, dataExtraKey = "playgame_duration", dataExtraValue = fields)
            }

            // Settle mode reports under home_playgame_duration, so it is kept apart from in-room
            // game durations.
            GameMode.Settle -> {
                val onTime = timer.longValue
                val offTime = System.currentTimeMillis()
                val session = session
                val events = session.events
                val realUid = (session.userRepository.currentUser.value as? UserMe)?.userId ?: ""
                val fields = mapOf("game_id" to gameId, "uid" to realUid, "on_time" to onTime, "off_time" to offTime)
                StringBuilderFactory.track(eventName = "home_playgame_duration", eventFields = fields, userPathProvider = events, dataExtraKey = "home_playgame_duration", dataExtraValue = fields)//没有room_id
            }
        }
    }

    /**
     * off_time is fixed when the ViewModel is cleared, so the reported span ends at clearing.
     */
    override fun onCleared() {
        reportDuration()
    }
}
