/*
 * Wraps two captured values as either an executable task or a listener callback. execute uses them
 * as an Executor and a Function0, attaches a fresh flag to the context's cancel handle and submits
 * the work, returning Unit without waiting. invoke passes the state's track groups to a
 * PlayerListener.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Holds two captured values; each interface method casts them to the types it needs.
public final class CancellableExecutorTask implements Executable, Cancellable {
    public final Object first;
    public final Object second;

    public CancellableExecutorTask(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object execute(ExecutionContext executionContext) {
        Executor executor = (Executor) this.first;
        Function0 function0 = (Function0) this.second;
        // One flag instance goes to both the CancelCallback and the runnable handed to the
        // executor.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CancelCallback cancelCallback = new CancelCallback(atomicBoolean, 1);
        NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
        CancelHandle cancelHandle = executionContext.cancelHandle;
        // With no cancel handle nothing is registered, but the work is still submitted.
        if (cancelHandle != null) {
            cancelHandle.addListener(cancelCallback, noOpCallback);
        }
        executor.execute(new ActionModeRunnable(atomicBoolean, executionContext, function0, 25));
        return Unit.INSTANCE;
    }

    /**
     * The casts throw ClassCastException unless the two values are a PlayerState and
     * TrackSelections.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).onTracksChanged(((PlayerState) this.first).trackGroups, (TrackSelections) this.second);
    }
}
