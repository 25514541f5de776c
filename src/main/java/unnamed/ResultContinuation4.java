/*
 * Resumption state for a suspending call on EventCollector2. invokeSuspend keeps the incoming
 * result, sets the top bit of labelState without touching its lower bits, and calls
 * owner.refreshConfig again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    // 类型: Object
    public Object result;

    // 类型: int
    public int labelState;

    // 类型: EventCollector2
    public final EventCollector2 owner;

    public ResultContinuation4(EventCollector2 eventCollector2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = eventCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.refreshConfig(null, this);
    }
}
