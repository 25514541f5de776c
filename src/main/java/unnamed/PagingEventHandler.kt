/*
 * Sends paging events to eventFlow after attaching uiState and syncing presenter with their source
 * states. When loadType is RECEIVER, the incoming event is ignored and a DropEvent built from the
 * presenter's snapshot is sent instead. Insert and Drop events are rebuilt to carry uiState. A
 * ResetEvent resets the presenter to its default state and passes through unchanged.
 */
package unnamed

internal class PagingEventHandler(private val eventFlow: JobBoundChannelWrapper, private val presenter: ActionCallback2) {
    public suspend operator fun invoke(uiState: LoadStates, startState: PagingEvent, loadType: LoadOrigin) {
        var messageEvent: PagingEvent?
        if (loadType == LoadOrigin.RECEIVER) {
            messageEvent = DropEvent(this.presenter.snapshot(), uiState)
        } else if (startState is InsertEvent) {
            messageEvent = startState as InsertEvent
            // Presenter states are updated before the rebuilt event is emitted.
            presenter.updateStates((messageEvent as InsertEvent).sourceStates)
            messageEvent = InsertEvent(messageEvent.origin, messageEvent.items, messageEvent.countBefore, messageEvent.countAfter, messageEvent.sourceStates, uiState)
        } else if (startState is ResetEvent) {
            presenter.updateState(null, PagingDefaults.defaultState)
            messageEvent = startState as PagingEvent
        } else if (startState is DropEvent) {
            presenter.updateStates((startState as DropEvent).sourceStates)
            messageEvent = DropEvent((startState as DropEvent).sourceStates, uiState)
        } else if (startState is StaticListEvent) {
            // Static-list events cannot come from a paginated source, so this throws.
            ExceptionThrower.illegalState("Paging generated an event to display a static list that\n originated from a paginated source. If you see this\n exception, it is most likely a bug in the library.\n Please file a bug so we can fix it at:\n https://issuetracker.google.com/issues/new?component=413106")
        } else {
            // Any other event type fails here rather than emitting null.
            Unreachable.fail()
        }
        this.eventFlow.channel.emitSuspend(messageEvent)
    }
}
