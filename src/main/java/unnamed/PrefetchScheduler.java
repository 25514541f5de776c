/*
 * Submits lazy-layout prefetch requests for an item index, each with a time budget, to the
 * executor of the attached parent. Each request shares the slots callback and is returned as the
 * Cancellable. With no parent, nothing is queued and a no-op cancellable is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public PermitSemaphore parent;
    public final ActionCallback2 slots = new ActionCallback2(11, (byte) 0);
    public final Function1 onResult;
    public int index = -1;
    public int lastIndex = -1;
    public int lastScrollIndex;

    public PrefetchScheduler(Function1 function1) {
        this.onResult = function1;
    }

    public final Cancellable schedulePrefetch(int i, long j, boolean z, Function1 function1) {
        PermitSemaphore permitSemaphore = this.parent;
        if (permitSemaphore == null) {
            return NoopCancellable.INSTANCE;
        }
        PrefetchExecutor executor = (PrefetchExecutor) permitSemaphore.executor;
        boolean z2 = executor instanceof HandlerPrefetchExecutor;
        ActionCallback2 actionCallback2 = this.slots;
        PrefetchRequest request = new PrefetchRequest(permitSemaphore, i, actionCallback2, function1);
        request.deadline = new TimeBudget(j);
        // On a HandlerPrefetchExecutor, the request is queued tagged 1 when z is true and 0
        // otherwise. The executor posts itself to its host only when not already scheduled, so a
        // burst of requests causes one post. Other executors run the request through execute.
        if (z2) {
            // Queue on the handler-based executor and post it once if not already scheduled.
            if (z) {
                HandlerPrefetchExecutor handlerExecutor = (HandlerPrefetchExecutor) executor;
                handlerExecutor.queue.add(new QueuedPrefetch(1, request));
                if (!handlerExecutor.scheduled) {
                    handlerExecutor.scheduled = true;
                    handlerExecutor.host.post(handlerExecutor);
                }
            } else {
                HandlerPrefetchExecutor handlerExecutor2 = (HandlerPrefetchExecutor) executor;
                handlerExecutor2.queue.add(new QueuedPrefetch(0, request));
                if (!handlerExecutor2.scheduled) {
                    handlerExecutor2.scheduled = true;
                    handlerExecutor2.host.post(handlerExecutor2);
                }
            }
        } else {
            executor.execute(request);
        }
        PickerUtils.traceValue(i, "compose:lazy:schedule_prefetch:index");
        return request;
    }
}
