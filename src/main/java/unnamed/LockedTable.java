/*
 * Holds two parallel arrays of one size, values and flags, along with two locks and two volatile
 * flags. The constructor only allocates, so every entry starts as zero or false.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedTable {
    public final long[] values;
    public final boolean[] flags;
    public final ReentrantLock lock = new ReentrantLock();
    public final ReentrantLock evictLock;
    public volatile boolean closed = false;
    public volatile boolean dirty = false;

    public LockedTable(int size) {
        this.values = new long[size];
        this.flags = new boolean[size];
        this.evictLock = new ReentrantLock();
    }
}
