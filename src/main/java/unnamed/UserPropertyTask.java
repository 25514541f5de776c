/*
 * Runs one of two calls on a measurement service when the guarded task executes. The first
 * constructor builds a user-properties query answered through a bundle receiver; the second builds
 * an event log that carries a bundle. Each constructor sets the selector itself, so kind 0 always
 * comes with a receiver payload and kind 1 with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class UserPropertyTask extends GuardedTask {
    public final int kind;
    public final String origin;
    public final String name;
    public final Object payload;
    public final boolean includeInternal;
    public final MeasurementSdk owner;

    public UserPropertyTask(MeasurementSdk sdk, String str, String str2, boolean z, BundleReceiverStub receiver) {
        super(sdk, true);
        this.kind = 0;
        this.owner = sdk;
        this.origin = str;
        this.name = str2;
        this.includeInternal = z;
        this.payload = receiver;
    }

    @Override
    public final void execute() {
        long j;
        long j2;
        switch (this.kind) {
            case 0:
                // The service is read when the task executes, not when it is constructed, and is
                // checked before use.
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                service.getUserProperties(this.origin, this.name, this.includeInternal, (BundleReceiverStub) this.payload);
                return;
            default:
                // The timestamps come from the base task's startTimeMillis and
                // startElapsedRealtime, and true is passed as a fixed flag.
                j = this.startTimeMillis;
                j2 = this.startElapsedRealtime;
                MeasurementService service2 = this.owner.service;
                Checks.checkNotNull(service2);
                String str = this.origin;
                String str2 = this.name;
                Bundle bundle = (Bundle) this.payload;
                boolean z = this.includeInternal;
                service2.logEventWithElapsedTime(str, str2, bundle, z, true, j, j2);
                return;
        }
    }

    @Override
    public void onComplete() {
        // For a property query, completion calls the receiver with a null bundle; an event log
        // does nothing here.
        switch (this.kind) {
            case 0:
                ((BundleReceiverStub) this.payload).onBundle(null);
                return;
            default:
                return;
        }
    }

    /**
     * Selector 1 logs the named event with the bundle and the includeInternal flag.
     */
    public UserPropertyTask(MeasurementSdk sdk, String str, String str2, Bundle bundle, boolean z) {
        super(sdk, true);
        this.kind = 1;
        this.owner = sdk;
        this.origin = str;
        this.name = str2;
        this.payload = bundle;
        this.includeInternal = z;
    }
}
