/*
 * Computes how many nanoseconds remain before a deadline on the System.nanoTime clock, never
 * returning a negative value. A shared default instance has a deadline that is already past.
 */
package unnamed;

public final class DeadlineTimer {

    public static final DeadlineTimer DEFAULT_TIMER;
    public boolean expired;
    public long deadlineNanos;

    static {
        DeadlineTimer deadlineTimer = new DeadlineTimer();
        // Long.MIN_VALUE + 1 lies far in the past, so the default timer reports 0 remaining unless
        // expired is set.
        deadlineTimer.deadlineNanos = -9223372036854775807L;
        deadlineTimer.expired = false;
        DEFAULT_TIMER = deadlineTimer;
    }

    public long getRemainingNanos() {
        long now = System.nanoTime();
        long remaining = this.deadlineNanos - now;
        // Detects signed overflow in the subtraction, which happens only when the operands differ
        // in sign and the result's sign differs from the deadline's. The result then saturates to
        // 0 for an earlier deadline and to Long.MAX_VALUE otherwise.
        if (((this.deadlineNanos ^ now) & (this.deadlineNanos ^ remaining)) < 0) {
            remaining = this.deadlineNanos < now ? 0L : Long.MAX_VALUE;
        }
        // When expired is set, the result is Long.MAX_VALUE whatever the deadline.
        return this.expired ? Long.MAX_VALUE : Math.max(0L, remaining);
    }
}
