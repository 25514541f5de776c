/*
 * Runs one suspend step that, when its scope argument equals CoroutineScope5.START, passes a
 * CollectorContinuation built from the captured item list, observer set and view model to
 * RetryUtils.launchWithDefaultContext with taskScope. Each invoke builds a fresh instance through
 * create, stores the scope in argument, then runs invokeSuspend on that instance. Any other scope
 * value goes to StateErrors.unexpectedValue.
 */
package unnamed

class ActionSuspendLambda3(
    @JvmField val variant: Int,
    completion: Continuation2?,
    @JvmField val taskScope: TaskScope?,
    @JvmField val observerSet: ObserverSet?,
    @JvmField val itemList: ItemList?,
    @JvmField val viewModel: FeedListViewModel?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var argument: Any? = null

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        // Variant 0 and every other variant each launch their own collector kind.
        val lambda = ActionSuspendLambda3(
            if (variant == 0) 0 else 1,
            completion,
            taskScope,
            observerSet,
            itemList,
            viewModel
        )
        // invokeSuspend reads the scope from here, so it must be set before that call.
        lambda.argument = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope5?
        val completion = p2 as Continuation2
        // The copy gets Unit as its result, and its argument is the scope just passed in.
        return (create(scope, completion) as ActionSuspendLambda3).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.argument as CoroutineScope5?
        ResultChecks.throwIfFailure(result)
        // variant is folded to 0 or 1 here too, so variants 2 and up start the same collector as
        // variant 1.
        if (scope == CoroutineScope5.START) {
            RetryUtils.launchWithDefaultContext(
                taskScope,
                CollectorContinuation(itemList, observerSet, viewModel, null, if (variant == 0) 0 else 1)
            )
            // The launch is not awaited: Unit comes back while the collector keeps running.
            return Unit
        }
        StateErrors.unexpectedValue()
        return null
    }
}
