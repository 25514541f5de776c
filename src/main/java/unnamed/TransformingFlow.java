/*
 * Flow that routes each collection of upstream through a FlowCollectorWrapper built from this
 * flow, the downstream collector and a shared reference. It returns the suspension marker
 * unchanged if upstream suspends, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements Flow {
    public final Function1 transform;
    public final Function2 collector;
    public final Flow upstream;

    public TransformingFlow(Flow upstream, Function1 transform, Function2 collector) {
        this.upstream = upstream;
        this.transform = transform;
        this.collector = collector;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Shared ref for the wrapping collector, starting at the no-value marker.
        MutableRef wrapped = new MutableRef(0);
        wrapped.value = NoValueSentinel.INSTANCE;
        Object result = this.upstream.collect(new FlowCollectorWrapper(this, wrapped, collector, 3), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
