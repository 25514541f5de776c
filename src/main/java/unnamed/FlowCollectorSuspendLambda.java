/*
 * Suspend lambda that takes an upstream flow spec, a RoomStateKey and a continuation. invoke
 * copies the first two into a fresh instance of the same variant and runs its body at once.
 * Variant 0 first passes the upstream through a UniqueIdFilter backed by a new set and then
 * forwards into the target. Variant 1 forwards the upstream directly.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.Unit;

public final class FlowCollectorSuspendLambda extends SuspendLambda implements TriFunction {
	public FlowSpec upstream;
	public RoomStateKey collector;
	/**
	 * Chooses the variant: it is the second constructor argument, while the first is passed on to
	 * SuspendLambda.
	 */
	public final int arity;

	public FlowCollectorSuspendLambda(int i, int action, Continuation continuation) {
		super(i, continuation);
		arity = action;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		switch(arity) {
			case 0 -> {
				// A new instance per call keeps this instance's upstream and collector fields from
				// being overwritten.
				FlowCollectorSuspendLambda lambda = new FlowCollectorSuspendLambda(3,0,(Continuation) p2);
				lambda.upstream = (FlowSpec) p0;
				lambda.collector = (RoomStateKey) p1;
				return lambda.invokeSuspend(Unit.INSTANCE);
			}
			default -> {
				FlowCollectorSuspendLambda lambda = new FlowCollectorSuspendLambda(3,1,(Continuation) p2);
				lambda.upstream = (FlowSpec) p0;
				lambda.collector = (RoomStateKey) p1;
				return lambda.invokeSuspend(Unit.INSTANCE);
			}
		}
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		switch (arity) {
			case 0 -> {
				FlowSpec source = upstream;
				RoomStateKey target = this.collector;
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Rethrows if the resumed result holds a failure, before any flow is built.
				ResultKt.throwOnFailure(result);
				// A new set on each invocation, so the filter's state never carries over from one
				// collection to the next.
				LinkedHashSet seen = new LinkedHashSet<>();
				FlowSpec action = DateUtils.filterFlow(source, new UniqueIdFilter(seen, null, 1));
				return DateUtils.transformFlow(action, new ForwardingLambda(target, null, 0));
			}
			default -> {
				FlowSpec source = upstream;
				RoomStateKey target = collector;
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				return DateUtils.transformFlow(source, new ForwardingLambda(target, null, 1));
			}
		}
	}
}
