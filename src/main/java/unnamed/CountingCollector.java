/*
 * Forwards each result to one of two callback types, chosen by index, then bumps an AtomicInteger
 * that other collectors can share. Whichever call brings the shared count to exactly 2 runs the
 * completion task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingCollector implements ResultCallback {
    public final int index;
    public final ResultCallback delegate;
    public final AtomicInteger counter;
    public final CompletionTask onComplete;

    public CountingCollector(ResultCallback delegate, AtomicInteger counter, CompletionTask onComplete, int i) {
        this.index = i;
        this.delegate = delegate;
        this.counter = counter;
        this.onComplete = onComplete;
    }

    // onComplete runs once the second result has been handled
    public final void handle(CallbackResult result) {
        switch (this.index) {
            case 0:
                CallbackRunnable callbackRunnable = (CallbackRunnable) this.delegate;
                // getClass acts as a null check: a null result throws before the delegate sees it.
                result.getClass();
                callbackRunnable.handle(result);
                // incrementAndGet is atomic, so among concurrent calls only one sees 2; later
                // calls see 3 or more and do not rerun the task.
                if (this.counter.incrementAndGet() == 2) {
                    this.onComplete.run();
                    return;
                }
                return;
            default:
                GraphRequestCallback graphRequestCallback = (GraphRequestCallback) this.delegate;
                result.getClass();
                graphRequestCallback.handle(result);
                if (this.counter.incrementAndGet() == 2) {
                    this.onComplete.run();
                    return;
                }
                return;
        }
    }
}
