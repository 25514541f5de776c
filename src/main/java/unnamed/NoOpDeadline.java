/*
 * A Deadline that ignores every request: setting a deadline or timeout returns the same instance
 * unchanged, and clearing does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpDeadline extends Deadline {
    @Override // unnamed.Deadline
    public final Deadline withDeadlineNanos(long j) {
        return this;
    }

    @Override // unnamed.Deadline
    public final void clearDeadline() {
    }

    @Override // unnamed.Deadline
    public final Deadline withTimeout(long j, TimeUnit timeUnit) {
        // Rejects a null unit with a NullPointerException, even though the unit is otherwise
        // ignored.
        timeUnit.getClass();
        return this;
    }
}
