/*
 * Continuation that stores the resumed result and re-enters ChatGroupRepository.fetchGroups with a
 * null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatGroupRepository owner;

    public SuspendContinuation2(ChatGroupRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags this re-entry as a resumption of the existing continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchGroups(null, this);
    }
}
