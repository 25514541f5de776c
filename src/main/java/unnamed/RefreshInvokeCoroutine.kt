/*
 * Holds submission arguments; invokeSuspend passes them with the owner's roomKey to
 * submitBidFromFile.
 */
package unnamed

class RefreshInvokeCoroutine(
    private val owner: ChatMessageViewModel,
    private val text: String,
    private val count: Int,
    private val flag: Boolean,
) {
    suspend fun invokeSuspend() {
        owner.repository.submitBidFromFile(owner.roomKey, text, count, flag)
    }
}
