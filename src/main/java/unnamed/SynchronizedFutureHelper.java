/*
 * A FutureHelper that compare-and-sets a future's listeners, value or waiters while holding that
 * future's lock. It writes waiter links and threads with plain assignments. Each compare-and-set
 * checks by reference, updates only on a match and returns whether it did.
 */
package unnamed;

// Compare-and-set operations guarded by the future's monitor
public final class SynchronizedFutureHelper extends FutureHelper {
    @Override
    public final void setWaiterNext(FutureWaiter waiter, FutureWaiter newNext) {
        waiter.next = newNext;
    }

    @Override
    public final void setWaiterThread(FutureWaiter waiter, Thread newThread) {
        waiter.thread = newThread;
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public final boolean casListeners(FutureState future, FutureListener expected, FutureListener update) {
        // Because each method locks the future itself, the three compare-and-set methods exclude
        // each other on the same future.
        synchronized (future) {
            // The comparison is by reference, not equals, so a distinct but equal listener chain
            // counts as a mismatch.
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public final boolean casValue(FutureState future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public final boolean casWaiters(FutureState future, FutureWaiter expected, FutureWaiter update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
