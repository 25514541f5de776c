/*
 * Forwards analytics events to a logger in one of two ways chosen by kind. Kind 0 treats target as
 * a BoundaryIterator and logs, with code 2, only names in its allowed set. Any other kind treats
 * target as an AnalyticsListenerHolder and logs, with code 3, events that have an origin and are
 * not in AnalyticsEvents.ALLOWED.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventListener implements AnalyticsCallback {
    /**
     * Picks the branch in onAnalyticsEvent and so fixes the type target must have; a mismatch
     * throws ClassCastException on the first event.
     */
    public final int kind;
    public final Object target;

    public AnalyticsEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.AnalyticsCallback
    public final void onAnalyticsEvent(String origin, String name, Bundle params, long timestampInMillis) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BoundaryIterator boundaryIterator = (BoundaryIterator) target;
                    if (((HashSet) boundaryIterator.allowedEvents).contains(name)) {
                        Bundle eventBundle = new Bundle();
                        EventSet allowed = AnalyticsEvents.ALLOWED;
                        String mappedName = EventNameMapper.mapName(name, EventNameTables.PREFIX, EventNameTables.SUFFIX);
                        eventBundle.putString("events", mappedName != null ? mappedName : name);
                        ((AnalyticsListener) boundaryIterator.logger).log(2, eventBundle);
                    }
                    return;
                }
            default:
                if (origin != null && !AnalyticsEvents.ALLOWED.contains(name)) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("name", name);
                    eventBundle.putLong("timestampInMillis", timestampInMillis);
                    // The whole params bundle is nested unchanged under the params key.
                    eventBundle.putBundle("params", params);
                    ((AnalyticsListener) ((AnalyticsListenerHolder) target).logger).log(3, eventBundle);
                }
                return;
        }
    }
}
