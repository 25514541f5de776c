/*
 * Pooled entry whose state is guarded by one static lock. recycle moves the state from 0 to 1 and
 * hands the entry to RowLayout.addToPool. tryRelease resets the state to 0, removes an entry that
 * is still pooled from POOL, and reports whether the state had been 2. Static setup creates the
 * pool holder with eight slots, the lock and its condition, and a 60-second idle timeout.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolEntry extends PoolBase {
    public static PoolEntry first;
    public static final FieldBuilder POOL;
    public static final ReentrantLock LOCK;
    public static final Condition NOT_EMPTY;
    public static final long IDLE_TIMEOUT_MS;
    public static final long IDLE_TIMEOUT_NS;
    /**
     * 0 is idle and 1 is pooled; a value of 2 makes tryRelease return true.
     */
    public int state;
    public long lastUsed;
    public int slotIndex = -1;

    static {
        FieldBuilder fieldBuilder = new FieldBuilder('\0', 12);
        fieldBuilder.slots = new PoolEntry[8];
        POOL = fieldBuilder;
        ReentrantLock reentrantLock = new ReentrantLock();
        LOCK = reentrantLock;
        NOT_EMPTY = reentrantLock.newCondition();
        IDLE_TIMEOUT_MS = 60000L;
        // The same 60 seconds as IDLE_TIMEOUT_MS: 60000 ms equals 60,000,000,000 ns.
        IDLE_TIMEOUT_NS = 60000000000L;
    }

    public void onReset() {
    }

    public final void recycle() {
        if (this.count == 0 && !this.active) {
            return;
        }
        ReentrantLock reentrantLock = LOCK;
        reentrantLock.lock();
        try {
            // Any state other than 0 throws, so recycling twice without a tryRelease in between is
            // rejected.
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;
            RowLayout.addToPool(this);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean tryRelease() {
        ReentrantLock reentrantLock = LOCK;
        reentrantLock.lock();
        try {
            int i = this.state;
            // The state is cleared before it is checked, so every call leaves the entry at 0.
            this.state = 0;
            boolean z = false;
            // The old state decides the result: 2 returns true and 0 returns false.
            if (i != 1) {
                if (i == 2) {
                    z = true;
                }
                return z;
            }
            // The entry is still pooled, so it is taken out of the pool and false is returned.
            POOL.removeFromPool(this);
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }
}
