/*
 * Ties a job to a lifecycle by registering a BindingObserver that holds this binding and the job.
 * unbind removes that observer, marks the disposer queue cancelled and drains it. If the lifecycle
 * is already destroyed, the constructor takes that unbind path itself.
 */
package unnamed;

public final class LifecycleObserverBinding {
    public final LifecycleFlow lifecycle;
    public final LifecycleState minState;
    public final TaskQueue disposer;
    public final BindingObserver observer;

    public LifecycleObserverBinding(LifecycleFlow lifecycle, LifecycleState minState, TaskQueue disposer, cp7 job) {
        // Each getClass() call acts as a null check: a null lifecycle or minState throws
        // NullPointerException before any field is set.
        lifecycle.getClass();

        minState.getClass();

        this.lifecycle = lifecycle;
        this.minState = minState;
        this.disposer = disposer;
        BindingObserver bindingObserver = new BindingObserver(1, this, job);
        this.observer = bindingObserver;
        // Already destroyed: cancel the job and release at once instead of observing
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            job.b(null);
            this.unbind();
        } else {
            lifecycle.addObserver(bindingObserver);
        }

    }

    public final void unbind() {
        this.lifecycle.removeObserver(this.observer);
        TaskQueue queue = this.disposer;
        // cancelled is set before drain(), so the queue is already in its cancelled state while it
        // drains.
        queue.cancelled = true;
        queue.drain();
    }
}
