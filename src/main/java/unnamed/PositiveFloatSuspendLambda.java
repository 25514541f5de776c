/*
 * Suspend function object that reports whether a float is greater than zero. invoke unboxes the
 * argument, create copies it into a fresh instance, and invokeSuspend on that instance returns the
 * comparison without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatSuspendLambda extends SuspendLambda implements Function2 {

    public float value;

    public PositiveFloatSuspendLambda(int i, Continuation3 continuation3) {
        super(i, continuation3);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float f = ((Number) p1).floatValue();
        return ((PositiveFloatSuspendLambda) create(Float.valueOf(f), (Continuation3) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the test.
        ResultKt.throwOnFailure(obj);
        // 0.0f and NaN both give false.
        return Boolean.valueOf(this.value > 0.0f);
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        PositiveFloatSuspendLambda lambda = new PositiveFloatSuspendLambda(2, continuation3);
        lambda.value = ((Number) obj).floatValue();
        return lambda;
    }
}
