/*
 * Applies a captured StateHolder to a StateSink. Both kinds first push state.first, state.second
 * and the current value of scope.source into the sink through StateSink.update, then set one slot
 * of the sink. Kind 0 sets primarySlot to primaryCleanup, and any other kind sets secondarySlot to
 * secondaryCleanup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda3 implements Function1 {
    public final int kind;
    public final StateHolder state;
    public final ScopeHolder scope;

    public StateUpdateLambda3(StateHolder state, ScopeHolder scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        ScopeHolder scope = this.scope;
        StateHolder state = this.state;
        switch (kind) {
            case 0:
                {
                    StateSink sink = (StateSink) o;
                    // A null sink fails here with NullPointerException, before any update is made.
                    sink.getClass();
                    StateSink.update(sink, state.first, state.second, scope.source.currentValue());
                    StateSetter.set(sink.primarySlot, state.primaryCleanup);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StateSink sink = (StateSink) o;
                    sink.getClass();
                    StateSink.update(sink, state.first, state.second, scope.source.currentValue());
                    StateSetter.set(sink.secondarySlot, state.secondaryCleanup);
                    return Unit.INSTANCE;
                }
        }
    }
}
