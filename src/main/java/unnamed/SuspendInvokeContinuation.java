/*
 * Continuation state for DefaultProviderWrapper.invokeAll. Its fields hold the collection, block,
 * destination and iterator that the call keeps across suspension points.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class SuspendInvokeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DefaultProviderWrapper owner;

    public Collection collection;

    public Function2 block;

    public Collection destination;

    public Iterator iterator;

    public SuspendInvokeContinuation(DefaultProviderWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed for the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Calling invokeAll again with null and this continuation lets it pick up from the stored
        // label rather than restart.
        return this.owner.invokeAll(null, this);
    }
}
