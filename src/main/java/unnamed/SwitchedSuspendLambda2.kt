/*
 * Implements three two-argument suspend lambdas in one class, chosen by index. Index 0 calls
 * function when a string is empty. Index 1 runs function as a blocking call that the cancellation
 * of the parent job can interrupt. Any other index calls function for the DEFAULT UI event. invoke
 * makes a fresh instance through create, stores the first argument in argument and then runs
 * invokeSuspend with Unit.
 */
package unnamed

import java.util.concurrent.CancellationException

class SwitchedSuspendLambda2(
    function: () -> Any?,
    continuation: CoroutineContinuation,
    index: Int
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var argument: Any? = null
    @JvmField
    val index: Int = index
    @JvmField
    val function: () -> Any? = function

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // Every index other than 0 and 1 creates an instance with index 2, and function is copied
        // to each new instance.
        when (index) {
            0 -> {
                val lambda = SwitchedSuspendLambda2(function, completion, 0)
                lambda.argument = value
                return lambda
            }
            1 -> {
                val lambda = SwitchedSuspendLambda2(function, completion, 1)
                lambda.argument = value
                return lambda
            }
            else -> {
                val lambda = SwitchedSuspendLambda2(function, completion, 2)
                lambda.argument = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            // A new instance is made on every call, so argument is never shared between
            // invocations, and p1 must have the type its index expects.
            0 -> (create(p1 as String, p2 as CoroutineContinuation) as SwitchedSuspendLambda2).invokeSuspend(Unit)
            1 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SwitchedSuspendLambda2).invokeSuspend(Unit)
            else -> (create(p1 as UiEvent, p2 as CoroutineContinuation) as SwitchedSuspendLambda2).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val function = this.function
        val argument = this.argument
        when (index) {
            0 -> {
                val text = argument as String
                Results.throwOnFailure(o)
                // Only an empty string triggers the call; "a" does nothing and still returns Unit.
                if (text.length == 0) {
                    function.invoke()
                }
                return Unit
            }
            1 -> {
                val scope = argument as TaskScope
                Results.throwOnFailure(o)
                val coroutineContext = scope.coroutineContext
                try {
                    // Runs the block on this thread while parent cancellation can interrupt it
                    val interruptState = InterruptState()
                    // Registers interruptState as a completion handler on the scope's job and
                    // keeps the handle in cancelHandle.
                    interruptState.cancelHandle = Jobs.invokeOnCompletion(Jobs.jobOf(coroutineContext), true, interruptState)
                    while (true) {
                        val unsafe = UnsafeAccess.UNSAFE
                        val offset = InterruptState.STATE_OFFSET
                        // A state of 0 proceeds after a successful compare-and-swap and retries if
                        // the swap fails; 2 or 3 proceed directly; any other value reaches
                        // invalidState.
                        val state = unsafe.getIntVolatile(interruptState, offset)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                InterruptState.invalidState(state)
                                throw NullPointerException()
                            }
                        } else if (!unsafe.compareAndSwapInt(interruptState, offset, state, 0)) {
                            continue
                        }
                        try {
                            return function.invoke()
                        } finally {
                            // Runs whether function returns or throws, so the interrupt state is
                            // cleared before leaving.
                            interruptState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An InterruptedException is rethrown as a CancellationException, with the
                    // original kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            else -> {
                val event = argument as UiEvent
                Results.throwOnFailure(o)
                AppLog.tree.print("onEvent $event")
                var unit: Unit? = null
                // Only UiEvent.DEFAULT calls function and returns Unit; any other event goes to
                // WhenBranches.noMatch and the result is null.
                if (event == UiEvent.DEFAULT) {
                    function.invoke()
                    unit = Unit
                } else {
                    WhenBranches.noMatch()
                }
                return unit
            }
        }
    }
}
