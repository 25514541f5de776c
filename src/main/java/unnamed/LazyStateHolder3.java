/*
 * Holds a mutable flow state that starts as EmptyState.INSTANCE, plus a read-only view of that
 * same state.
 */
package unnamed;

public final class LazyStateHolder3 {
    public final MutableFlowState mutableState = SentinelValues.wrap(EmptyState.INSTANCE);
    public final StateFlowHolder stateFlow = FlowUtils.asReadOnly(mutableState);
}
