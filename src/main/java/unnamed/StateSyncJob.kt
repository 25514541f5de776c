/*
 * Runs one background job for the voice room view model, selected by mode. Modes 0 and 1 collect
 * flows from the data source and the room store, so they suspend for as long as those flows emit.
 * Mode 2 and every other mode wrap a repository call for the room in a loading flag and then emit
 * a speaking event.
 */
package unnamed

class StateSyncJob(private val owner: VoiceRoomViewModel2, private val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> {
                FlowBuilder.collect(
                    owner.dataSource.seatList, StateSuspendLambda(owner, null, 3)
                )
                return
            }

            1 -> {
                FlowSource2(12, FilteredFlow(MappedFlow(FlowOperators.mapFlow(
                    (owner.repository.accessor as RoomAccessor).store.updates, ArgsHolder(3, 13, null)
                ), 4), 6)).collect(SignalCollector(9, owner))
                return
            }

            2 -> {
                val state = owner.state
                // Retries until the state is swapped without another writer changing it in
                // between, so concurrent updates are not lost.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(isLoading = true))) break
                }
                owner.repository.delayIdle(owner.roomId)
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(isLoading = false))) break
                }
                owner.events.emitSuspend(StartSpeaking)
            }

            else -> {
                val state = owner.state
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(isLoading = true))) break
                }
                owner.repository.scheduleRetry(owner.roomId)
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(isLoading = false))) break
                }
                owner.events.emitSuspend(StopSpeaking)
            }
        }
    }
}
