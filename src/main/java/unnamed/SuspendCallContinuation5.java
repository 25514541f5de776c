/*
 * Resumption continuation for GroupMessageRepository.load, with session keeping a value across
 * suspension. invokeSuspend stores the result, sets the sign bit of label, and calls load again
 * with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {
    public ConditionFlag session;
    public final GroupMessageRepository this$0;
    public Object result;
    public int label;

    public SuspendCallContinuation5(GroupMessageRepository groupMessageRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = groupMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
