/*
 * Two-argument suspend lambda with two modes chosen by constructor. Mode 0 pushes a long into a
 * ScreenState reached through the scope argument. Mode 1 replaces a BooleanState's value with a
 * new ResultHandler. invoke always builds a fresh instance with create and runs its body once
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueUpdateCoroutine extends SuspendLambda implements Function2 {
    public final int mode;
    public final long value;
    /**
     * Mode 0 fills this from create's scope argument; mode 1 sets it to the token in the
     * constructor.
     */
    public Object target;

    public ValueUpdateCoroutine(
            BooleanState token, long value, Continuation3 completion) {
        super(2, completion);
        this.mode = 1;
        this.target = token;
        this.value = value;
    }

    public ValueUpdateCoroutine(long value, Continuation3 completion) {
        super(2, completion);
        this.mode = 0;
        this.value = value;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 continuation2) {
        switch (this.mode) {
            case 0:
                ValueUpdateCoroutine coroutine = new ValueUpdateCoroutine(this.value, continuation2);
                // The long-only constructor leaves target null, so invokeSuspend in mode 0 needs
                // an instance made here.
                coroutine.target = value;
                return coroutine;
            default:
                // Mode 1 ignores the scope argument and copies the token and value into the new
                // instance.
                return new ValueUpdateCoroutine((BooleanState) this.target, this.value, continuation2);
        }
    }

    @Override
    public final Object invoke(Object value, Object param) {
        switch (this.mode) {
            case 0:
                return ((ValueUpdateCoroutine) create((ScreenStateScope) value, (Continuation3) param)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ValueUpdateCoroutine) create((CoroutineScope2) value, (Continuation3) param)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        long value = this.value;
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.x(result);
                ScreenState screenState = ((ScreenStateScope) this.target).a;
                // Calls c with the state's k field, the stored value and 1.
                screenState.c(screenState.k, value, 1);
                return Unit.INSTANCE;
            default:
                BooleanState token = (BooleanState) this.target;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.x(result);
                // A non-null value is first set to null, so the token passes through null before
                // holding the new handler.
                if (((ResultHandler) token.getValue()) != null) {
                    token.setValue(null);
                }
                token.setValue(new ResultHandler(value));
                return Unit.INSTANCE;
        }
    }
}
