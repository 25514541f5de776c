/*
 * Deferred task that sends one player event through the engine's event dispatcher when it runs.
 * The constructor overload chosen fixes kind, and run uses kind to pick the event code and
 * payload. The owner's engine must be an EngineState, or the cast in run throws.
 */
package unnamed;

public final class DelayedActionRunnable implements Runnable {
    public final BoundaryIterator owner;
    public final int kind;

    @Override
    public final void run() {
        // Kinds 0–5 each have their own case, and any other value, including the 6 set by the
        // media constructor, falls to default and sends 1017.
        int i = this.kind;
        BoundaryIterator iterator = this.owner;
        switch (i) {
            case 0:
                EngineState state = (EngineState) iterator.engine;
                String str = MediaStateChecker.TAG;
                PlayerEventDispatcher listenerSet = state.player.eventDispatcher;
                listenerSet.sendEvent(listenerSet.playbackEventTime(), 1016, new ListenerEvent(23));
                return;
            case 1:
                EngineState state2 = (EngineState) iterator.engine;
                String str2 = MediaStateChecker.TAG;
                PlayerEventDispatcher listenerSet2 = state2.player.eventDispatcher;
                listenerSet2.sendEvent(listenerSet2.playbackEventTime(), 1030, new ListenerEvent(7));
                return;
            case 2:
                EngineState state3 = (EngineState) iterator.engine;
                String str3 = MediaStateChecker.TAG;
                PlayerEventDispatcher listenerSet3 = state3.player.eventDispatcher;
                listenerSet3.sendEvent(listenerSet3.playbackEventTime(), 1019, new ListenerEvent(14));
                return;
            case 3:
                EngineState state4 = (EngineState) iterator.engine;
                String str4 = MediaStateChecker.TAG;
                PlayerEventDispatcher listenerSet4 = state4.player.eventDispatcher;
                // Kinds 3 and 4 stamp the event with the time for the tracker's current period
                // rather than the playback time.
                AnalyticsListener5 eventTimeForMediaPeriod = listenerSet4.eventTimeForMediaPeriod((ConfigA) listenerSet4.playlistTracker.periodId);
                listenerSet4.sendEvent(eventTimeForMediaPeriod, 1018, new ListenerEvent(26));
                return;
            case 4:
                EngineState state5 = (EngineState) iterator.engine;
                String str5 = MediaStateChecker.TAG;
                PlayerEventDispatcher listenerSet5 = state5.player.eventDispatcher;
                AnalyticsListener5 eventTimeForMediaPeriod2 = listenerSet5.eventTimeForMediaPeriod((ConfigA) listenerSet5.playlistTracker.periodId);
                listenerSet5.sendEvent(eventTimeForMediaPeriod2, 1021, new ListenerEvent(27));
                return;
            case 5:
                EngineState state6 = (EngineState) iterator.engine;
                String str6 = MediaStateChecker.TAG;
                PlayerEventDispatcher listenerSet6 = state6.player.eventDispatcher;
                // Only kind 5 sends a DispatchHelper payload; all other kinds send a
                // ListenerEvent.
                listenerSet6.sendEvent(listenerSet6.playbackEventTime(), 1015, new DispatchHelper(3));
                return;
            default:
                EngineState state7 = (EngineState) iterator.engine;
                String str7 = MediaStateChecker.TAG;
                PlayerEventDispatcher listenerSet7 = state7.player.eventDispatcher;
                listenerSet7.sendEvent(listenerSet7.playbackEventTime(), 1017, new ListenerEvent(29));
                return;
        }
    }

    /**
     * Extra arguments play no part in run; this (int, long) signature always yields kind 3.
     */
    public DelayedActionRunnable(BoundaryIterator owner, int i, long j) {
        this.kind = 3;
        this.owner = owner;
    }

    /**
     * The (long, int) ordering yields kind 4, which differs from the (int, long) overload above
     * only in argument order.
     */
    public DelayedActionRunnable(BoundaryIterator owner, long j, int i) {
        this.kind = 4;
        this.owner = owner;
    }

    /**
     * Kind 6 has no dedicated case, so run sends the default event 1017.
     */
    public DelayedActionRunnable(BoundaryIterator owner, androidx.media3.common.b media, ok3 details) {
        this.kind = 6;
        this.owner = owner;
    }

    /**
     * The only overload where the caller picks kind directly. For example, passing 1 makes run
     * send event 1030 with ListenerEvent(7).
     */
    public DelayedActionRunnable(BoundaryIterator owner, Object obj, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * The (String, long, long) signature yields kind 0, which sends event 1016.
     */
    public DelayedActionRunnable(BoundaryIterator owner, String str, long j, long j2) {
        this.kind = 0;
        this.owner = owner;
    }
}
