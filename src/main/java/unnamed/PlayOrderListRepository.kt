/*
 * Bundles a RecommendApi, a coroutine dispatcher and a ChatMessageSocket, with no methods.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class PlayOrderListRepository(
    val api: RecommendApi,
    val dispatcher: CoroutineDispatcher,
    val socket: ChatMessageSocket,
)
