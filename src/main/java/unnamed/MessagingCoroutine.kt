/*
 * Suspend blocks for coroutines and flows: they emit fixed values to a collector, tick a counter
 * down, refresh the messaging token and wait out frames while a scope lives.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import kotlin.time.Duration.Companion.seconds

/** 协程与数据流中使用的挂起代码块。 */
class MessagingCoroutine {

    /**
     * Each emit helper sends exactly one value and then returns.
     */
    suspend fun emitUnit(collector: BasicHandleMsg<Unit>) {
        collector.emit(Unit)
    }

    suspend fun emitTrue(collector: BasicHandleMsg<Boolean>) {
        collector.emit(true)
    }

    suspend fun emitSignal(collector: BasicHandleMsg<FlowSignal>) {
        collector.emit(FlowSignal)
    }

    // 每秒将计数减一，直到不大于零
    suspend fun countDown(state: HaliteEvent<Int>) {
        // A start of 3 ends at 0 after about three seconds; a start of 0 or below returns at once.
        while (state.value > 0) {
            delay(1.seconds)
            state.value = state.value - 1
        }
    }

    // 删除当前令牌后再次获取，以触发新令牌的生成
    suspend fun deleteToken() {
        // If the deletion fails, await throws and the token fetch below never runs.
        FirebaseMessaging.getInstance().deleteToken().await()
        Logger5.info("deleteToken done")
        // A failed fetch of the new token is swallowed here, so deleteToken still completes
        // normally.
        runCatching {
            val token = FirebaseMessaging.getInstance().token.await()
            Logger5.info("try trigger token generation after deleteToken, new token $token")
        }
    }

    suspend fun awaitFramesWhileActive(scope: AnimationLruCache) {
        while (scope.coroutineContext.isActive) {
            // Waits one frame per loop; the context must provide a frame clock or withFrameNanos
            // fails.
            withFrameNanos(FrameCallback(16))
        }
    }
}
