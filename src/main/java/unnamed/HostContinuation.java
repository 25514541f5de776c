/*
 * Resumes ChatViewModel2.loadSessionData after a suspension, keeping the delivered result for it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostContinuation extends ContinuationImpl {

    public final ChatViewModel2 owner;
    public int label;
    public Object result;

    public HostContinuation(ChatViewModel2 owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = Integer.MIN_VALUE;
        // Setting the sign bit of label tells the resumed method that it is being re-entered with
        // a stored result.
        this.label = label | mask;
        return owner.loadSessionData(this);
    }
}
