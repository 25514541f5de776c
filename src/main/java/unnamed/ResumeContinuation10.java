/*
 * Continuation used by SuspendRunner.run. When resumed, it stores the result, sets the label's
 * sign bit and calls run again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendRunner target;

    public ResumeContinuation10(SuspendRunner runner, ContinuationImpl completion) {
        super(completion);
        this.target = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.target.run(null, this);
    }
}
