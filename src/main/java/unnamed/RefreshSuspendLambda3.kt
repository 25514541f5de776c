package unnamed

/**
 * Forwards [payload] to the owner's listener, wrapped according to [caseIndex].
 */
internal suspend fun RefreshSuspendLambda3(owner: RefreshOwner, payload: ResultHandler, caseIndex: Int) {
    // Without a listener the event is dropped.
    val listener = owner.listener ?: return
    val event = when (caseIndex) {
        // Cases 0 and 1 both become failures; 2 passes through unwrapped; any other index is a
        // success.
        0, 1 -> FailureResult(payload)
        2 -> payload
        else -> SuccessResult(payload)
    }
    listener.emit(event)
}
