/*
 * Adapts many kinds of source to one collect call: kind selects how data is cast and how the
 * collector is wrapped before the source is collected. Most branches forward to the source's own
 * collect. Others emit values directly, run a scoped block, or pass an array of flows to a shared
 * runner. Kinds above 16 all take the final array branch.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendBlock2(@JvmField val kind: Int,
  @JvmField val data: Any?) : CoroutineContext2 {
  override suspend fun collect(collector: FlowCollector2) {
    when (kind) {
      // For kinds 0 to 2, 7 to 13 and 16, the collector is wrapped with a fixed kind number and
      // handed to the source cast from data.
      0 -> (data as SuspendSource).collect(FlowCollector(collector, 1))
      1 -> (data as SuspendSource).collect(FlowCollector(collector, 3))
      2 -> (data as FlowCombinator).collect(FlowCollector(collector, 17))
      3 -> {
        val task: SuspendTask2 = SuspendTask2(20, null, data as MappingStage, collector);
        // The caller suspends while the task runs inside a scope built on this coroutine's own
        // continuation and context.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          val scope: CoroutineScopeWrapper = CoroutineScopeWrapper(continuation, continuation.context);
          LocalConfigs.runWithScope(scope, true, scope, task)
        }
      }

      4 -> {
        // Elements are emitted one at a time in array order, and an empty array emits nothing.
        val elements: Array<*> = data as Array<*>;
        for (element in elements) {
          collector.emit(element)
        }
      }

      // The data value itself, null included, is emitted exactly once.
      5 -> collector.emit(data)
      6 -> {
        // The token tells this collection's early stop apart from other failures.
        val token: Any = Any();
        // The counter starts at 0 and is shared with the wrapper collector for this one
        // collection.
        val counter: CounterRef = CounterRef(0);
        try {
          (data as SuspendFunc).collect(FlowCollectorWrapper(counter, collector, token, 7));
        } catch (ex: TokenException) {
          // Only the exception carrying this call's own token is swallowed; a token from any other
          // collection is rethrown.
          if (ex.token !== token) {
            throw ex;
          }
        }
      }

      7 -> (data as SuspendBlock2).collect(FlowCollector(collector, 25))
      8 -> (data as ContinuationOwner).collect(TransformingCollector2(collector, 7))
      9 -> (data as SuspendSource2).collect(TransformingCollector2(collector, 20))
      10 -> (data as RetryingCollector).collect(TransformingCollector2(collector, 21))
      11 -> (data as SuspendSource2).collect(TransformingCollector2(collector, 22))
      12 -> (data as SuspendSource).collect(CaseSwitchCollector(collector, 5))
      13 -> (data as TransformingFlow).collect(CaseSwitchCollector(collector, 6))
      14 -> {
        val wrapperScope: ScopedCollector = ScopedCollector(collector, coroutineContext);
        // The wrapper is released whether or not the block fails.
        try {
          (data as suspend ScopedCollector.() -> Unit).invoke(wrapperScope);
        } finally {
          wrapperScope.releaseIntercepted();
        }
      }

      15 -> {
        val counter: CoroutineCollector = CoroutineCollector(0);
        EventChannel2.collectFlow(data as EventFlow, ForwardingCollector(counter, collector));
        // This helper runs only after collectFlow returns normally.
        DispatchHelper.throwUnreachable();
      }

      16 -> (data as SuspendSource).collect(CaseSwitchCollector(collector, 25))

      else -> {
        // The cast is unchecked, so data must hold an array of flows, which go to the runner
        // together with the collector.
        val flows: Array<CoroutineContext2> = data as Array<CoroutineContext2>;
        val factory: ContextArrayCollector = ContextArrayCollector(flows, 1);
        AnimationRunner.run(
          collector,
          ArgsHolder(3, 2, null),
          factory,
          flows
        );
      }
    }
  }
}
