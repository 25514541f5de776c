/*
 * Tracks one press gesture, using a lock as a signal. resetPress takes the lock and clears both
 * flags. release or cancel then frees the lock, and awaitRelease reports which of the two ended
 * the press.
 */
package unnamed

/**
 * 按压手势状态，记录按压是否已释放或已取消。
 */
class PressGestureHandler(
    val density: DensityInterface
) : DensityInterface by density {
    private val signal = GestureLock()
    private var released: Boolean = false
    private var canceled: Boolean = false

    /**
     * 等待手势释放，若手势已取消则抛出异常
     */
    suspend fun awaitNotCanceled() {
        if (!awaitRelease()) {
            throw LightweightCancellationException("The press gesture was canceled.")
        }
    }

    /**
     * 使手势等待状态释放
     */
    fun release() {
        released = true
        // The isLocked check keeps a second call, such as cancel after release, from unlocking
        // again.
        if (signal.isLocked) signal.unlock(null)
    }

    /**
     * 使手势等待状态取消
     */
    fun cancel() {
        canceled = true
        if (signal.isLocked) signal.unlock(null)
    }

    /**
     * 重置手势状态
     */
    suspend fun resetPress() {
        signal.lock()
        released = false
        canceled = false
    }

    /**
     * 等待手势释放
     *
     * @return true 如果手势已释放，false 如果手势已取消。
     */
    suspend fun awaitRelease(): Boolean {
        if (!(released || canceled)) {
            signal.lock()
            // Freeing the lock right after acquiring it leaves it open for any other waiter.
            signal.unlock(null)
        }
        // If both flags are set, this returns true, since release is checked instead of cancel.
        return released
    }
}
