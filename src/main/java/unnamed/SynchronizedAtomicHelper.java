/*
 * Lock-based version of the atomic operations from UiHelpers3. Each compare-and-set locks the
 * object it changes and compares by reference.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends UiHelpers3 {
    @Override
    public final Segment createSegment(Head head) {
        Segment segment;
        Segment sentinel = Segment.sentinel;
        synchronized (head) {
            segment = head.segment;
            if (segment != sentinel) {
                head.segment = sentinel;
            }
        }
        return segment;
    }

    @Override
    public final Waiter createNode(Head head) {
        Waiter waiter;
        Waiter sentinel = Waiter.sentinel;
        synchronized (head) {
            waiter = head.waiter;
            if (waiter != sentinel) {
                head.waiter = sentinel;
            }
        }
        return waiter;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void setOwnerThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casHead(Head head, Segment expected, Segment update) {
        synchronized (head) {
            if (head.segment != expected) {
                return false;
            }
            head.segment = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(Cell cell, Object expected, Object update) {
        synchronized (cell) {
            if (cell.value != expected) {
                return false;
            }
            cell.value = update;
            return true;
        }
    }

    @Override
    public final boolean casNext(Cell cell, Waiter expected, Waiter update) {
        synchronized (cell) {
            if (cell.next != expected) {
                return false;
            }
            cell.next = update;
            return true;
        }
    }
}
