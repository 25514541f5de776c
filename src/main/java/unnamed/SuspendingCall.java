/*
 * Holds the state for a suspending RequestHandler.collect call. When resumed, it stores the
 * result, sets the sign bit of label and calls collect again with itself.
 */
package unnamed;

public final class SuspendingCall extends ContinuationImpl
{
    public final RequestHandler owner;
    public Object result;
    public SourceHandle2 flowCollector;
    public int label;

    public SuspendingCall(RequestHandler owner, ContinuationImpl c)
    {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
