/*
 * Coroutine helpers for timing, retrying and launching work. A block can be padded to a minimum
 * duration, a deferred result can be awaited with cancellation turned into null, and a channel can
 * be emptied without suspending. Failing blocks can be retried with exponentially growing, capped
 * delays. Launch wrappers fall back to a shared default context.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

object RetryUtils {

    val defaultContext = Dispatcher2(CoroutineExceptionHandler, 3)

    suspend fun runWithOptionalTimeout(
        timeout: Duration,
        block: suspend () -> Any?
    ): Any? {
        // The block takes at least [timeout] (the paging sources' first page "waits at least 300
        // ms"); zero means it runs directly. It is no limit: a slower call is awaited.
        return if (timeout == Duration.ZERO) {
            block()
        } else {
            coroutineScope {
                // The wait runs concurrently with the block, so the total is roughly the longer of
                // the two; for example, a 100 ms block with a 300 ms timeout returns after about
                // 300 ms.
                val wait = launch { delay(timeout) }
                block().also { wait.join() }
            }
        }
    }

    /**
     * Cancellation of the awaited deferred produces null instead of propagating; any other failure
     * from the deferred is rethrown.
     */
    suspend fun runCatchingCancellation(block: Deferred<*>): Any? {
        return try {
            block.await()
        } catch (e: CancellationException) {
            null
        }
    }

    /**
     * tryReceive never suspends, and the loop stops at the first failure, which covers both an
     * empty and a closed channel; removed elements are only counted for the log.
     */
    fun drainChannel(channel: ReceiveChannel<*>) {
        var drainedCount = 0
        while (true) {
            val result = channel.tryReceive()
            if (result.isFailure) {
                break
            }
            drainedCount++
        }
        AppLogger.debug("drained $drainedCount elements")
    }

    /**
     * 简单地实现“指数退避重试”的策略
     *
     * @param times 最多尝试次数（包括最后一次）
     * @param initialDelay 初始等待时间（毫秒）
     * @param maxDelay 最大等待时间（毫秒）
     * @param factor 每次等待时间的倍增因子
     * @param block 要执行的挂起函数
     */
    suspend fun <T> retryWithBackoff(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T {
        // Example with times 4, initial 500, factor 2.0 and max 10000: three failures wait 500,
        // 1000 and 2000 ms before the fourth and final attempt.
        var currentDelay = initialDelay

        // When times is 1 or less, the loop runs zero times and the block is called once directly
        // below.
        repeat(times - 1) {
            try {
                // Only Exception subclasses trigger a retry; Errors propagate at once.
                return block()
            } catch (e: Exception) {
                // 失败后等待再重试
                AppLogger.info("schedule next attempt: $currentDelay ms, $e")
                delay(currentDelay.toDuration(DurationUnit.MILLISECONDS))
                // The multiplied delay is capped at maxDelay; for example, 8000 times 2.0 gives
                // 16000, which becomes 10000.
                currentDelay = (currentDelay * factor)
                    .toLong()
                    .coerceAtMost(maxDelay)
            }
        }
        // 最后一次执行，如果失败直接抛出异常
        return block()
    }

    /**
     * 以最大等待 10000 毫秒、倍增因子 2.0 调用 [retryWithBackoff].
     */
    suspend fun <T> retryWithBackoffDefaults(
        times: Int,
        initialDelay: Long = 500L,
        block: suspend () -> T
    ): T = retryWithBackoff(times, initialDelay, 10_000L, 2.0, block)

    fun launchScoped(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(
            context,
            block = block
        )
    }

    fun launchWithDefaultContext(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Calls launchScoped with defaultContext.
        return launchScoped(scope, defaultContext, block)
    }
}
