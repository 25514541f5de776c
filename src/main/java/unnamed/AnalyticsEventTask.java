/*
 * A deferred task that runs one measurement-service call, chosen by taskType, against the payload
 * it was built with. The owning connection supplies the service when execute runs, not when the
 * task is built. Types 0, 1 and 2 set a user property, set a conditional user property or start a
 * batch upload. Type 3 logs a lost-data error, and any other type registers an event listener.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventTask extends GuardedTask {

    public final Object payload;
    public final int taskType;
    public final MeasurementConnection owner;

    /**
     * The exception constructor always fixes taskType to 3 and passes false to GuardedTask. The
     * other constructor passes true.
     */
    public AnalyticsEventTask(MeasurementConnection connection, Exception exception) {
        super(connection, false);
        this.taskType = 3;
        this.payload = exception;
        this.owner = connection;
    }

    /**
     * The caller must match type to the payload's class, because execute casts the payload for
     * types 1, 2, 3 and default; a mismatch throws ClassCastException there.
     */
    public AnalyticsEventTask(MeasurementConnection connection, Object o, int type) {
        super(connection, true);
        this.taskType = type;
        this.payload = o;
        this.owner = connection;
    }

    @Override
    public final void execute() {

        Object obj;
        switch (this.taskType) {
            case 0: {
                MeasurementService service = this.owner.service;
                // Each branch checks the service when the task runs. A connection whose service
                // was cleared between scheduling and execution fails here.
                Checks.checkNotNull(service);
                obj = this.payload;
                // The payload is wrapped and recorded together with the start time inherited from
                // GuardedTask, not the current time.
                service.setUserProperty("fcm", "_ln", new WrappedObject(obj), true, this.startTimeMillis);
                break;
            }
            case 1: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                obj = this.payload;
                service.setConditionalUserProperty((Bundle) obj, this.startTimeMillis);
                break;
            }
            case 2: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                // The callback holds both this task and the listener, so the upload result can be
                // routed back through the task.
                service.retrieveAndUploadBatches(new BatchUploadCallback(this, (UploadResultListener) this.payload));
                break;
            }
            case 3: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                // The exception is the first of three wrapped values; the other two wrap null.
                service.logHealthData(5, "Error with data collection. Data lost.", new WrappedObject((Exception) this.payload), new WrappedObject(null), new WrappedObject(null));
                break;
            }
            default: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                service.registerOnMeasurementEventListener((MeasurementEventListener) this.payload);
                break;
            }
        }
    }
}
