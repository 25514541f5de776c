/*
 * Suspended-call state for SuspendTask.execute: resuming stores the result, changes the label and
 * re-enters execute with this object as its only argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// ContinuationImpl subclass
public final class StateMachineContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public StateMachineContinuation4(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower label bits are
        // preserved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
