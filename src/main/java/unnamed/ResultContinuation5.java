/*
 * Holds the state of a suspended owner.execute call. When resumed, it stores the result, sets the
 * high bit of labelBits and calls execute again, passing itself.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl {
    public final TaskRunner2 owner;
    public CounterRef job;
    public Object result;
    public int labelBits;

    public ResultContinuation5(TaskRunner2 taskRunner2, ContinuationImpl c) {
        super(c);
        this.owner = taskRunner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells execute that this is a resumption, so it reads its saved
        // state from this object.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, false, this);
    }
}
