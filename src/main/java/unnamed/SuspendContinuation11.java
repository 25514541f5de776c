/*
 * Continuation for SuspendOwner's suspending resume. It stores the incoming result and sets the
 * top bit of state. It then re-enters resume with null and itself.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public final SuspendOwner ref;
    public int state;

    public SuspendContinuation11(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.ref = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        Object value = this.ref.resume(null, this);
        return value;
    }
}
