/*
 * Pool of matcher slots with a count of slots in use; acquire and release change that count under
 * the object's lock and report each change to an EventFlow once one exists. Slots are created
 * lazily through the subclass factories and found by a cyclic search, and release resumes the
 * continuations that the released slot hands back.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;

public abstract class SlotPool {
    public ExpressionMatcher[] slots;
    public int count;
    public int nextIndex;
    public EventFlow flow;

    public abstract ExpressionMatcher createSlot();

    public abstract ExpressionMatcher[] createSlotArray();

    public final ExpressionMatcher acquire() {
        ExpressionMatcher slot;
        EventFlow flow;
        synchronized (this) {
            ExpressionMatcher[] o = this.slots;
            if (o == null) {
                o = this.createSlotArray();
                this.slots = o;
            }
            else if (this.count >= o.length) {
                final ExpressionMatcher[] copy = Arrays.copyOf(o, o.length * 2);
                this.slots = copy;
                o = copy;
            }
            int nextIndex = this.nextIndex;
            // Scans cyclically from nextIndex, creating missing slots, until one accepts this
            // pool; nextIndex then points just past that slot, so the next search starts there.
            do {
                slot = o[nextIndex];
                if (slot == null) {
                    slot = this.createSlot();
                    o[nextIndex] = slot;
                }
                nextIndex++;
                if (nextIndex >= o.length) {
                    nextIndex = 0;
                }
            } while (!slot.matches(this));
            this.nextIndex = nextIndex;
            ++this.count;
            flow = this.flow;
        }
        if (flow != null) {
            flow.adjust(1);
        }
        return slot;
    }

    public final void release(final ExpressionMatcher slot) {
        final EventFlow flow;
        int i;
        final Continuation2[] branches;
        synchronized (this) {
            final int remaining = --this.count;
            flow = this.flow;
            i = 0;
            // After the last slot is released, the search restarts from index 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            slot.getClass();
            branches = slot.getBranches(this);
        }
        // Continuations are resumed after the lock is released, so resumed code does not run while
        // holding the pool's monitor.
        for (final int length = branches.length; i < length; ++i) {
            final Continuation2 continuation2 = branches[i];
            if (continuation2 != null) {
                final ResultCompanion2 companion = Result.Companion;
                continuation2.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
        }
        if (flow != null) {
            flow.adjust(-1);
        }
    }

    public final EventFlow getFlow() {
        synchronized (this) {
            EventFlow value;
            if ((value = this.flow) == null) {
                final int count = this.count;
                // Created on first request and seeded with the current count through setReplay;
                // before that, flow is null and adjust calls are skipped.
                value = new EventFlow(1, Integer.MAX_VALUE, ie1.DROP_OLDEST);
                value.setReplay(count);
                this.flow = value;
            }
            return value;
        }
    }
}
