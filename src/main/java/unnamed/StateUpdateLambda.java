/*
 * A one-shot suspend block that snaps an `AnimatedValue` to a given value. It resets the value's
 * state, adjusts the value and writes the adjusted result to both the current and the target
 * state. It never suspends and finishes with `Unit`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda extends SuspendLambda implements Function1 {
    public final Object value;
    public final AnimatedValue animatedValue;

    public StateUpdateLambda(AnimatedValue animatedValue, Object obj, Continuation2 continuation) {
        super(1, continuation);
        this.animatedValue = animatedValue;
        this.value = obj;
    }

    /**
     * Copies the captured `animatedValue` and value onto a new continuation, so each `invoke` runs
     * on a fresh instance.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new StateUpdateLambda(this.animatedValue, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((StateUpdateLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        AnimatedValue animatedValue = this.animatedValue;
        animatedValue.resetState();
        // Both states receive the same adjusted object, so the current value and the target agree
        // once this block returns.
        Object adjusted = animatedValue.adjustValue(this.value);
        ((SnapshotMutableStateImpl) animatedValue.valueHolder.state).setValue(adjusted);
        ((SnapshotMutableStateImpl) animatedValue.targetState).setValue(adjusted);
        return Unit.INSTANCE;
    }
}
