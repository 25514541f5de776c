/*
 * Room-bound helpers over ContentViewModel2: queue fetched messages for playback, fetch guardian
 * levels and load stored messages.
 */
package unnamed

class RoomMessageSyncJob(
    private val viewModel: ContentViewModel2,
    private val roomId: String
) {

    suspend fun enqueueLastMessages() {
        AppLogger.debug("enqueue last 10 messages when entering the room")
        // The cast throws ClassCastException unless source is a RoomDataRepository.
        val repository = viewModel.source as RoomDataRepository

        // Reversed so messages are enqueued opposite to their fetched order; entries that cannot
        // be mapped are dropped.
        repository.tryFetchBody(roomId)
            .reversed()
            .mapNotNull(CompanionConstantSetup::toMessageData)
            .forEach { room ->
                viewModel.playbackQueue.enqueue(QueuedMessage(room, room.content.id))
            }
    }

    suspend fun fetchGuardianLevels(): GuardianGlobalLevelResult =
        viewModel.resolver.fetchGuardianLevelResult(roomId)

    suspend fun loadRoomMessages() =
        viewModel.settings.database.loadMessages(roomId)
}
