/*
 * Keeps the suspended state of CountingMutex.awaitAll: the mutex, a flag, the result and label. On
 * resume it records the result, sets the top bit of label and calls awaitAll again with itself as
 * the continuation.
 */
package unnamed;

public final class MutexDelegateContinuation extends ContinuationImpl {
    public Mutex2 mutex;
    public boolean flag;
    public Object value;
    public int label;
    public final CountingMutex this$0;

    public MutexDelegateContinuation(CountingMutex $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        Object m = this.this$0.awaitAll(null, this);
        return m;
    }
}
