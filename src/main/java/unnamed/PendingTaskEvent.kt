package unnamed

/** A task to run once the main screen is there to run it (MainActivity hands it to [EventDispatcher]). */
class PendingTaskEvent(val task: suspend () -> Unit) : MainEvent
