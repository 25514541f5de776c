package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Refreshing a group conversation before it is opened from outside the chat screens (the web
 * bridge). No file shows its body: the group id is published on refreshRequests for the chat part
 * to take, and the call succeeds once it is published.
 */
object ConversationManager {
    private val requests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val refreshRequests: SharedFlow<String> = requests

    suspend fun refreshConversationById(groupId: String): Result<Unit> = runCatching {
        requests.emit(groupId)
    }
}
