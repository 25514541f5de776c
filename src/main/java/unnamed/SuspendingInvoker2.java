/*
 * Continuation that re-enters PageRepository.upload when it is resumed, carrying the resumed value
 * along.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker2 extends ContinuationImpl {
    public Object result;
    public final PageRepository this$0;
    public int resumeLabel;

    public SuspendingInvoker2(PageRepository pageRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pageRepository;
    }

    /**
     * Stores the resumed value and sets the top bit of resumeLabel, keeping its lower bits, before
     * calling upload again with null arguments and itself as continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.upload((String) null, (Integer) null, (String) null, this);
    }
}
