/*
 * Holds a scheduler, a clock and an initially empty map for scheduled work, with a log tag built
 * by WorkLogger.tagFor.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker
{
    public static final String TAG = WorkLogger.tagFor("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final HashMap scheduledWork;
    public final BundleWrapper clock;

    public DelayedWorkTracker(Scheduler scheduler, BundleWrapper clock, WorkTimer timer) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.scheduledWork = new HashMap();
    }
}
