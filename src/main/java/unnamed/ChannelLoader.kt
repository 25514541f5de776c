/*
 * Gates a group-message request on a job. One method sends the request after the job finishes. The
 * other reads the handler's messages and checks each against the request.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class ChannelLoader(
    private val job: CoroutineJob,
    private val api: GroupMessageApi,
    private val request: SendGroupMessageRequest
) {
    // Waits for the job first, then sends on the API's dispatcher.
    suspend fun sendAfterJob() {
        job.await()
        withContext(api.dispatchers.io) {
            api.sendGroupMessage(request)
        }
    }

    suspend fun awaitMatchingMessage(): Any? {
        // The block passed to ActionFlow awaits the same job.
        val messages = ActionFlow(api.groupMessageHandler) { job.await() }
        val wrapped = WrappedFlow(messages)
        // The predicate uses data equality, so the element must equal the request.
        return BaseKeyValue.firstMatching(wrapped) { it == request }
    }
}
