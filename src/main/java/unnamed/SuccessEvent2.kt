package unnamed

/**
 * The event a room session is reset to (RoomAccessor.resetSessionState); while it is stored,
 * ViewStateStore.hasNoResult answers false.
 */
object SuccessEvent2 : ResultEvent
