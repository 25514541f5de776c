package unnamed

/**
 * Merges two transformed views of the room session's updates and collects the result.
 */
suspend fun runRoomSetup(
    wsManager: RoomSetupController,
) {
    val session = wsManager.roomSource
    // Both flows read the same store updates; they differ only in the transform applied to them.
    val roomFlow = MappedFlow(ei5.c(session.store.updates, LatestRoomTransform(3, 1, null)), 6)
    val sessionFlow = MappedFlow(ei5.c(session.store.updates, LatestSessionTransform(3, 29, null)), 7)
    // Updates from the two flows are merged, and the collector is the one that suspends while they
    // are gathered.
    val setupFlow = ei5.b(roomFlow, sessionFlow)
    p0b.E(setupFlow, RoomStateCollector(wsManager, null, 5))
}

suspend fun runEventEmit(
    wsManager: RoomSetupController,
) {
    wsManager.signals.emit(SetupSignal)
}
