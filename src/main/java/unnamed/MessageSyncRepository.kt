/*
 * Pairs a MessageApi with a CoroutineDispatcher as public properties; the class has no body.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class MessageSyncRepository(
    val messageApi: MessageApi,
    val dispatcher: CoroutineDispatcher,
)
