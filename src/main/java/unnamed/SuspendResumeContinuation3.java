/*
 * Continuation used by StatusChecker.check. On resume, it stores the result, sets the sign bit of
 * label and calls check again with itself, returning whatever check returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatusChecker outer;

    public SuspendResumeContinuation3(StatusChecker outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object checkResult = this.outer.check(this);

        return checkResult;
    }
}
