/*
 * Implements four small three-argument suspend lambdas in one class, with caseIndex choosing the
 * body. Calling invoke casts the arguments for the chosen case, builds a fresh instance with the
 * same case, passes it only the continuation, and runs its invokeSuspend with Unit. In every case
 * invokeSuspend hands its input to ResultKt.x and returns Unit at once.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContinuationLambda extends SuspendLambda implements Function3 {
    /**
     * Chooses which body invoke and invokeSuspend run: 0, 1 and 2 have their own branches, and
     * every other value takes the default branch.
     */
    public final int caseIndex;

    /**
     * The first argument goes to SuspendLambda, and each invoke passes 3 here, the parameter count
     * of Function3. The second argument becomes caseIndex.
     */
    public ContinuationLambda(int i, int i2, Continuation2 continuation2) {
        super(i, continuation2);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                FlowCollector2 flowCollector = (FlowCollector2) obj;
                Throwable th = (Throwable) obj2;
                Continuation2 continuation = (Continuation2) obj3;
                // A new instance is made for each call, and the case index is repeated so that the
                // copy runs the same body as this one.
                return new ContinuationLambda(3, 0, continuation).invokeSuspend(Unit.INSTANCE);
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                long j = ((PackedOffset) obj2).value;
                Continuation2 continuation2 = (Continuation2) obj3;
                return new ContinuationLambda(3, 1, continuation2).invokeSuspend(Unit.INSTANCE);
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation2 continuation3 = (Continuation2) obj3;
                return new ContinuationLambda(3, 2, continuation3).invokeSuspend(Unit.INSTANCE);
            default:
                // The default branch covers caseIndex 3 and any other value, but the copy it
                // builds is always fixed to case 3.
                PressGestureHandler pressHandler = (PressGestureHandler) obj;
                long j2 = ((PackedOffset) obj2).value;
                Continuation2 continuation4 = (Continuation2) obj3;
                return new ContinuationLambda(3, 3, continuation4).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch returns Unit right after ResultKt.x rather than
                // COROUTINE_SUSPENDED, so the call completes without suspending.
                ResultKt.x(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.x(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.x(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.x(obj);
                return Unit.INSTANCE;
        }
    }
}
