/*
 * Wraps an upstream flow so that a handler runs on its outcome: either after completion, with the
 * ability to emit, or as a catcher of upstream errors.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * mode 为 0 时，上游结束后调用 handler（上游出错时传入异常并重新抛出）；
 * 其余 mode 捕获上游异常并交给 handler 处理
 */
class CatchOperator(
    val upstream: CoroutineContext2,
    val handler: Function3<Any?, Any?, Any?, Any?>,
    val mode: Int,
) : CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        when (mode) {
            0 -> {
                try {
                    this.upstream.collect(collector)
                } catch (t: Throwable) {
                    // The handler gets a collector built from the failure, and the same exception
                    // is then rethrown, so the error still reaches the caller.
                    invokeHandlerSafely(RethrowingCollector(t), this.handler, t)
                    throw t
                }
                // After normal completion the handler emits through a collector checked against
                // the current coroutine context; releaseIntercepted runs in finally even if the
                // handler throws.
                val checkedCollector = ContextCheckedCollector(collector, coroutineContext)
                try {
                    this.handler(checkedCollector, null)
                } finally {
                    checkedCollector.releaseIntercepted()
                }
            }
            else -> {
                // catchUpstream yields the caught cause, or null if upstream finished normally, in
                // which case the handler is skipped.
                val cause = catchUpstream(this.upstream, collector)
                if (cause != null) {
                    this.handler(collector, cause)
                }
            }
        }
    }
}
