/*
 * Atomic value starting at -1 whose run replaces it with its negation, clamped at zero: -1 becomes
 * 1, and 5 becomes 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter extends SentinelHolder {
    public static final int INITIAL;
    public final AtomicLong value = new AtomicLong(-1L);

    static {
        INITIAL = 0;
        new ProviderFactory(1);
    }

    @Override
    public final void run() {
        AtomicLong atomicLong = this.value;
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }
}
