/*
 * Suspending callable that submits a recording for the owner's room key with the captured text and
 * flag.
 */
package unnamed

public final class DelayedTaskSuspendLambda(
    private val owner: ChatMessageViewModel,
    private val text: String,
    private val flag: Boolean,
) {
    suspend operator fun invoke() {
        owner.repository.submitRecording(
            owner.roomKey,
            text,
            flag,
        )
    }
}
