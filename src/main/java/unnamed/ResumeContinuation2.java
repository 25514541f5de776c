/*
 * Keeps the result and label for a suspended ChatGroupRepository.refresh call. On resume it stores
 * the result, sets label's top bit and calls refresh again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatGroupRepository owner;

    public ResumeContinuation2(ChatGroupRepository owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
