/*
 * Task base class that reports to a shared TaskQueue host; the first constructor counts itself in
 * componentCount.
 */
package unnamed;

public abstract class InitializableTask extends HostedComponent {
    public boolean initialized;

    public InitializableTask(TaskQueue taskQueue) {
        super(taskQueue);
        ((TaskQueue) this.host).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            StateChecks.fail("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (!this.initialized) {
            // A false result from doInitialize marks the task initialized and increments the
            // host's initializedCount, while true leaves it uninitialized so initialize can be
            // called again.
            if (!doInitialize()) {
                ((TaskQueue) this.host).initializedCount.incrementAndGet();
                this.initialized = true;
            }
            return;
        }
        StateChecks.fail("Can't initialize twice");
    }

    /**
     * Unlike the other constructor, this one leaves componentCount unchanged.
     */
    public InitializableTask(TaskQueue taskQueue, int variant) {
        super(taskQueue);
    }
}
