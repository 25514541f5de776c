/*
 * Continuation state for OrderSyncer.submitRecording. On resume it stores the result and marks its
 * label, then calls submitRecording again with fixed arguments and itself, so that call can pick
 * up from the saved label and result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {

    /**
     * Holds the value the continuation was resumed with, for submitRecording to read.
     */
    public Object result;
    public int label;
    public Object objectArg;
    public long longArg;
    public boolean booleanArg;
    public final OrderSyncer owner;

    public SuspendContinuation8(OrderSyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object obj = owner.submitRecording(
                0L,
                null,
                false,
                this
        );

        return obj;
    }
}
