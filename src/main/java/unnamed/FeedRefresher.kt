/*
 * Holds a coroutine scope and a chat message socket together, with no behaviour of its own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FeedRefresher(
    val scope: CoroutineScope,
    val socket: ChatMessageSocket,
)
