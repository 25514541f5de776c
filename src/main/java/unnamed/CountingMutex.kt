/*
 * Pairs a mutex with an atomic counter behind Counter. withLock always waits for the lock, while
 * tryLockAndRun runs its block either way and passes whether the lock was taken.
 */
package unnamed

class CountingMutex(s: String): Counter {
    val mutex = Mutex2()
    val counter = AtomicCounter(0)
    val scope: FlowSource2
    override val context: CoroutineContext2
        get() = scope

    override suspend fun getCount(): Int {
        return counter.counter.get()
    }

    override suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun incrementCount(): Int {
        return counter.counter.incrementAndGet()
    }

    /**
     * Unlocking happens only when tryLock succeeded, so a block that ran without the lock never
     * releases another holder's lock.
     */
    override suspend fun <T> tryLockAndRun(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }

    init {
        scope = FlowSource2(14, ParallelBlock(2, 5, null))
    }
}
