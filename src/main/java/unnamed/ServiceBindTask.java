/*
 * Task that holds the manager's lock while it registers a pending connection, adds a completion
 * listener to its task, counts the bind, and connects the manager with the given callback.
 */
package unnamed;

public final class ServiceBindTask extends BaseTask {
    public final RegistrationRepository connection;
    public final ServiceCallback callback;
    public final ServiceManager manager;

    public ServiceBindTask(ServiceManager serviceManager, RegistrationRepository taskSource, RegistrationRepository completionSource, ServiceCallback serviceCallback) {
        super(taskSource);

        this.manager = serviceManager;
        this.connection = completionSource;
        this.callback = serviceCallback;
    }

    @Override
    public final void execute() {
        // All steps run under manager.lock, so other code holding the same lock sees the pending
        // list, counter and connect happen together.
        synchronized (this.manager.lock) {
            ServiceManager manager = this.manager;
            RegistrationRepository connection = this.connection;
            manager.pendingTasks.add(connection);
            connection.task.addOnCompleteListener(new BoundaryIterator(9, manager, connection));
            // getAndIncrement returns the count before this bind, so any earlier bind logs the
            // message; connect is still called either way.
            if (this.manager.bindCount.getAndIncrement() > 0) {
                this.manager.logger.log("Already connected to the service.");
            }

            ServiceManager.connect(this.manager, this.callback);
        }

    }
}
