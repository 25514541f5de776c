/*
 * Suspend lambda taking a scope and a continuation that, depending on its variant number, calls
 * release or cancel on one PressGestureHandler and completes with Unit. Variants 0, 3 and 6 call
 * release; 1, 2, 4, 5 and 7 call cancel; any other number acts as 7. invoke goes through create to
 * get a fresh instance with the same variant and target, then runs that instance's invokeSuspend
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedSuspendAction2 extends SuspendLambda implements Function2 {

	/**
	 * Selects the action and is copied unchanged into every instance that create makes.
	 */
	public final int variant;
	public final PressGestureHandler target;

	public ScopedSuspendAction2(
			final PressGestureHandler target,
			final Continuation2 continuation,
			final int variant
	) {
		// 2 is the lambda arity, covering the receiver scope and the continuation.
		super(2, continuation);
		this.variant = variant;
		this.target = target;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 continuation) {
		// The scope argument is not kept; only target, variant and the new continuation carry
		// over, so each call starts from a fresh object.
		switch (variant) {
			case 0:
				return new ScopedSuspendAction2(target, continuation, 0);
			case 1:
				return new ScopedSuspendAction2(target, continuation, 1);
			case 2:
				return new ScopedSuspendAction2(target, continuation, 2);
			case 3:
				return new ScopedSuspendAction2(target, continuation, 3);
			case 4:
				return new ScopedSuspendAction2(target, continuation, 4);
			case 5:
				return new ScopedSuspendAction2(target, continuation, 5);
			case 6:
				return new ScopedSuspendAction2(target, continuation, 6);
			case 7:
			default:
				return new ScopedSuspendAction2(target, continuation, 7);
		}
	}

	@Override
	public final Object invoke(Object value2, Object value) {
		switch (variant) {
			case 0:
				// Casting value2 to CoroutineScope2 fails with ClassCastException if invoke
				// receives a different receiver type.
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
			case 2:
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
			case 3:
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
			case 4:
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
			case 5:
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
			case 6:
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
			case 7:
			default:
				return ((ScopedSuspendAction2) create((CoroutineScope2) value2, (Continuation2) value)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// No branch suspends: each one either throws from throwOnFailure or returns Unit after the
		// handler call.
		switch (this.variant) {
			case 0:
				// Rethrows the failure if this resumption carries one; otherwise the handler call
				// runs.
				ResultKt.throwOnFailure(obj);
				target.release();
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(obj);
				target.cancel();
				return Unit.INSTANCE;
			case 2:
				ResultKt.throwOnFailure(obj);
				target.cancel();
				return Unit.INSTANCE;
			case 3:
				ResultKt.throwOnFailure(obj);
				target.release();
				return Unit.INSTANCE;
			case 4:
				ResultKt.throwOnFailure(obj);
				target.cancel();
				return Unit.INSTANCE;
			case 5:
				ResultKt.throwOnFailure(obj);
				target.cancel();
				return Unit.INSTANCE;
			case 6:
				ResultKt.throwOnFailure(obj);
				target.release();
				return Unit.INSTANCE;
			case 7:
			default:
				ResultKt.throwOnFailure(obj);
				target.cancel();
				return Unit.INSTANCE;
		}
	}
}
