/*
 * Continuation that re-enters StatusLine.process with itself, carrying the resumed result and a
 * step marker in label.
 */
package unnamed;

public final class TransformContinuation
        extends ContinuationImpl {
    public int label;
    public Object result;
    public Clause clauseObject;
    public final StatusLine owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the lower bits as they were, before process runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }

    public TransformContinuation(StatusLine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
