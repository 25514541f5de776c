package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Entering a voice room asked for from outside the room screens (the web bridge). No file shows
 * its body and the room screens are not in the build yet: the room id is published on
 * enterRequests, for the room part to take.
 */
object RoomManager {
    private val requests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val enterRequests: SharedFlow<String> = requests

    suspend fun enterRoom(roomId: String) {
        requests.emit(roomId)
    }
}
