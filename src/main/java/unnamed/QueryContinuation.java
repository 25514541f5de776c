/*
 * Continuation for `QuerySource.load`: it stores the resumed result, sets label's sign bit, and
 * calls load again with itself; `delegate` is not touched here.
 */
package unnamed;

public final class QueryContinuation extends bz2 {
    public Object result;
    public int label;
    public final QuerySource owner;
    public CoroutineJob delegate;

    public QueryContinuation(QuerySource owner, bz2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
