/*
 * Runnable for one service start request. When run, it asks the service, as a wakeful-service
 * callback, whether this start id was the last one. Only in that case does it log and release the
 * wakeful intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class ServiceWakefulRunnable implements Runnable {
    public final ServiceHolder holder;
    public final Intent intent;
    public final MeasurementLog logs;
    public final int startId;

    public ServiceWakefulRunnable(ServiceHolder holder, int startId, MeasurementLog logs, Intent intent) {
        this.holder = holder;
        this.startId = startId;
        this.logs = logs;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Service service = (Service) this.holder.service;
        // The held service must also implement WakefulServiceCallback, or this cast throws.
        WakefulServiceCallback callback = (WakefulServiceCallback) service;
        int startId = this.startId;
        if (callback.stopIfLast(startId)) {
            this.logs.verbose.logValue(startId, "Local AppMeasurementService processed last upload request. StartId");
            // Completion is logged through the measurement core's own log, checked for
            // initialization first, rather than through the log passed in.
            MeasurementLog log = MeasurementCore.getInstance(service, null, null, null).log;
            MeasurementCore.checkInitialized(log);
            log.verbose.log("Completed wakeful intent.");
            callback.completeWakefulIntent(this.intent);
        }
    }
}
