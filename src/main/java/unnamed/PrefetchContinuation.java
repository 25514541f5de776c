/*
 * Keeps startTime, result and label for a suspended PrefetchResourceWorker.prefetchResources call.
 * On resume it stores the result, sets label's top bit and calls prefetchResources again with
 * itself.
 */
package unnamed;

import com.pk.work.PrefetchResourceWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchContinuation extends ContinuationImpl {
    public long startTime;
    public Object result;
    public int label;
    public final PrefetchResourceWorker worker;

    public PrefetchContinuation(PrefetchResourceWorker worker, ContinuationImpl completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int defaultValue = PrefetchResourceWorker.defaultValue;
        return this.worker.prefetchResources(this);
    }
}
