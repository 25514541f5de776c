package unnamed

import kotlinx.coroutines.flow.merge

// Each instance keeps one of the repository's room states up to date from the socket, chosen by
// kind, and never completes.
class VoiceRoomSocketCollector(
    private val socketClient: VoiceRoomSocketRepository,
    private val kind: Int,
) {
    suspend fun collect() {
        with(socketClient) {
            when (kind) {
                // The mic link the server pushes is the room's current one.
                0 -> micLinkFlow.collect { micLinkState.value = it }
                // Regular, protector and noble seat changes all signal the seat list.
                else -> merge(seatChangeFlow, protectorSeatChangeFlow, nobleSeatChangeFlow).collect {
                    seatEvents.tryEmit(it)
                }
            }
        }
    }
}
