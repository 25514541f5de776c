/*
 * A coroutine tied to blockedThread: unparkIfNeeded wakes that thread with LockSupport.unpark,
 * except when already running on it, where no wake-up is needed.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadBoundEventLoop(
    context: CoroutineContext,
    val blockedThread: Thread,
    val onCompletion: EventLoopHandle
) : CoroutineBase(context, true) {

    override fun unparkIfNeeded(state: Any?) {
        val thread = Thread.currentThread()
        val blockedThread = this.blockedThread
        if (thread != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }
}
