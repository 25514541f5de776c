/*
 * Continuation for ChannelProcessor.process, in which L$0, label and result hold its state across
 * suspensions; invokeSuspend stores the resumed result and re-enters process.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public PendingValue L$0;
    public int label;
    public Object result;
    public final ChannelProcessor this$0;

    public ContinuationState(ChannelProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
