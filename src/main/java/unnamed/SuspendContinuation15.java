/*
 * Continuation for GroupMessageApi.postMessageMode. On each resume it stores the result, sets the
 * sign bit of label through Integer.MIN_VALUE, and calls postMessageMode again with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public final GroupMessageApi owner;
    public Object result;
    public int label;

    public SuspendContinuation15(GroupMessageApi owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postMessageMode(null, this);
    }
}
