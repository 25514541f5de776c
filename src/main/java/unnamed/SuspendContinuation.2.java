/*
 * Continuation for cr2's suspending method a. It keeps that method's locals across suspension, and
 * on resume stores the result and calls a again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public final cr2 owner;
    public int label;
    public Object result;
    public int savedInt;
    public Object savedObject;
    public wi7 savedBounds;
    public int savedSecondInt;

    public SuspendContinuation(cr2 owner0, ContinuationImpl continuationImpl0) {
        super(continuationImpl0);
        this.owner = owner0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Setting the top bit of label tells a that this continuation is being resumed rather than
        // passed in fresh.
        this.label |= 0x80000000;
        return this.owner.a(null, null, this);
    }
}
