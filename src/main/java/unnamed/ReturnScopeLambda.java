/*
 * A three-argument suspend lambda that returns its first argument unchanged as the coroutine
 * result. invoke makes a fresh instance with the same switchId, stores the first argument in scope
 * and runs invokeSuspend with Unit. All four switchId cases do the same and differ only in the id
 * they carry.
 */
package unnamed;

import kotlin.Unit;

public final class ReturnScopeLambda extends SuspendLambda implements TriFunction {
    public final int switchId;
    public FlowSpec scope;

    /**
     * i is the arity handed to SuspendLambda, 3 in every instance that invoke creates; i2 becomes
     * switchId.
     */
    public ReturnScopeLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.switchId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchId;
        // obj2 is not read; obj3 becomes the new instance's completion continuation.
        FlowSpec flowSpec = (FlowSpec) obj;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0: {
                // A new instance per call keeps scope separate for each invocation.
                ReturnScopeLambda lambda = new ReturnScopeLambda(3, 0, continuation);
                lambda.scope = flowSpec;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ReturnScopeLambda lambda2 = new ReturnScopeLambda(3, 1, continuation);
                lambda2.scope = flowSpec;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ReturnScopeLambda lambda3 = new ReturnScopeLambda(3, 2, continuation);
                lambda3.scope = flowSpec;
                return lambda3.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ReturnScopeLambda lambda4 = new ReturnScopeLambda(3, 3, continuation);
                lambda4.scope = flowSpec;
                return lambda4.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switchId;
        FlowSpec flowSpec = this.scope;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj holds a failure; when reached from invoke, obj is Unit, so the
                // scope is returned directly.
                Results.throwOnFailure(obj);
                return flowSpec;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Results.throwOnFailure(obj);
                return flowSpec;
            }
            case 2: {
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Results.throwOnFailure(obj);
                return flowSpec;
            }
            default: {
                CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Results.throwOnFailure(obj);
                return flowSpec;
            }
        }
    }
}
