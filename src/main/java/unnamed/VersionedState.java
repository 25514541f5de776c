/*
 * Holds an event channel, a flow derived from it, and state holders for loading, progress, query,
 * text and visibility. isInitialized is stored as given. emitEvent sends a payload through the
 * channel.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class VersionedState {
    public final EventChannel2 events;
    public final boolean isInitialized;
    public final MutableState2 loading;
    public final MutableFloatState progress;
    public final MutableState2 query;
    public final SharedEventsFlow sharedEvents;
    public final MutableState2 text;
    public final MutableState2 visible;

    public VersionedState(boolean initialized) {
        this.isInitialized = initialized;
        this.events = EmptyMarker.create(0, 6, null);
        // Must follow the events assignment, because it reads that field.
        this.sharedEvents = FlowUtils1.toStateFlow(this.events);
        Boolean bool = Boolean.FALSE;
        this.loading = androidx.compose.runtime.e.e(bool);
        this.progress = androidx.compose.runtime.e.a(0.0f);
        this.query = androidx.compose.runtime.e.e("");
        this.text = androidx.compose.runtime.e.e("");
        this.visible = androidx.compose.runtime.e.e(bool);
    }

    public static Object emitEvent(VersionedState versionedState, String str, SuspendLambda suspendLambda) {
        // Every payload pairs the caller's string with the same two-entry map, PLATFORM and
        // VERSION. The emit result is returned so the suspending caller receives it.
        Map map = MapsKt.mapOf(new Pair<>("PLATFORM", "ANDROID"), new Pair<>("VERSION", "2.2.1"));
        return versionedState.events.emit(new EventPayload(str, map), suspendLambda);
    }
}
