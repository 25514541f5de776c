package unnamed;

import android.os.SystemClock;

/**
 * Chooses the clock source once, during class setup.
 */
public abstract class ElapsedClockProvider {
    public static final ElapsedClock clock;

    static {
        // Falls back to the millisecond clock when the nanosecond one is unavailable.
        ElapsedClock elapsedClock;
        try {
            // Probes the nanosecond clock; if the call throws, the millisecond clock is used
            // instead.
            SystemClock.elapsedRealtimeNanos();
            elapsedClock = new ElapsedClock(0);
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            elapsedClock = new ElapsedClock(1);
        }
        clock = elapsedClock;
    }
}
