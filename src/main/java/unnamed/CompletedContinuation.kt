/*
 * Holds a completed result with an optional cancel handler, cancellation callback,
 * idempotent-resume value and cancellation cause, each null by default.
 */
package unnamed

data class CompletedContinuation(
   @JvmField public val result: Any?,
   @JvmField public val cancelHandler: CancelHandler? = null,
   @JvmField public val onCancellation: CancellationCallback? = null,
   @JvmField public val idempotentResume: Any? = null,
   @JvmField public val cancelCause: Throwable? = null
)
