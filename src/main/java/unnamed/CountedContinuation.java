/*
 * Continuation that stores a resumed result and re-enters ResumableProcessor.process with itself,
 * so that method can continue its suspended state machine.
 */
package unnamed;

public final class CountedContinuation extends bz2 {
    public PendingValue pending;
    public Object result;
    public final ResumableProcessor this$0;
    public int label;

    public CountedContinuation(ResumableProcessor resumableProcessor, bz2 continuation) {
        super(continuation);
        this.this$0 = resumableProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, 0, this);
    }
}
