/*
 * Holds the suspended state of NavigationHelper.invokeAllSuspending: its resume label, last result
 * and spilled locals, an Iterator and a Serializable. invokeSuspend records the result, sets the
 * sign bit of label and calls invokeAllSuspending again with null arguments and this continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Serializable spilled;
    public Iterator iterator;
    public Object result;
    public int label;
    public final NavigationHelper owner;
    
    public ResumingContinuation(final NavigationHelper owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeAllSuspending(null, null, this);
    }
}
