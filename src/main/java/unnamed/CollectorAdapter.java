/*
 * Adapts a tracker to the collector interface: each emitted value goes to the tracker's suspending
 * emit, and the suspension marker is passed back as is, otherwise Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CollectorAdapter implements EventCollector {
    public final EventTracker collector;

    public CollectorAdapter(ChannelEventTracker collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = collector.emitSuspend(continuation, value);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
