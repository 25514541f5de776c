/*
 * Suspend function object that runs one view-model action picked by prio: refresh, reload, sync,
 * prefetch, collecting throttled selections, or otherwise handling a screen state change.
 */
package unnamed

class ScreenStateJob<T : VoiceRoomUiState>(
	private val _this: VoiceRoomViewModel<T>,
	private val prio: Int,
): suspend () -> Unit {

    override suspend fun invoke() {
        when (prio) {
            0 -> _this.requestSource.refresh(true)
            1 -> _this.requestSource.reload()
            2 -> _this.requestSource.sync()
            3 -> _this.selectionObserver.throttle(1)
                .collect(_this.signalCollector)

            4 -> _this.requestSource.prefetch()
            else -> _this.handleScreenStateChange()
        }
    }
}
