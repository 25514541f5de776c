/*
 * Coroutine continuation for collector.b: it stores the result, marks resumption by setting the
 * label's sign bit, and calls b again with itself.
 */
package unnamed;

public final class TaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryingCollector collector;

    public TaskContinuation(RetryingCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
