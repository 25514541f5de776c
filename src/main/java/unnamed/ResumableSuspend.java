/*
 * Continuation for RepositoryHolder's suspending resume. It stores the incoming result and sets
 * the top bit of state. It then re-enters resume with null and itself.
 */
package unnamed;

public final class ResumableSuspend extends ContinuationImpl {
    public Object result;
    public final RepositoryHolder ref;
    public int state;

    public ResumableSuspend(RepositoryHolder holder, Continuation2 completion) {
        super(completion);
        this.ref = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        Object value = this.ref.resume(null, this);
        return value;
    }
}
