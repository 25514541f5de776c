/*
 * Continuation for `PageRepository.fetchDefault`: it records the resumed result, marks label with
 * its sign bit, and re-enters fetchDefault with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageRepository owner;

    public FlowContinuation2(PageRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDefault(this);
    }
}
