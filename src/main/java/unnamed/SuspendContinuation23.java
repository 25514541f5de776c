/*
 * Continuation frame for a suspending call into StateOwner.resume. It keeps the last result and
 * the state label, and re-enters resume with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateOwner stateOwner;

    public SuspendContinuation23(StateOwner stateOwner, Continuation continuation) {
        super(continuation);
        this.stateOwner = stateOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so the re-entered call treats this frame as a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.stateOwner.resume(null, this);
    }
}
