/*
 * Configures a GmsClient for the cloud messaging service by naming its remote interface descriptor
 * and start action, requiring a minimum service APK version, advertising the cloud messaging
 * feature list and turning on client telemetry.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CloudMessagingServiceClient extends GmsClient {
    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FeatureLists.CLOUD_MESSAGING;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public CloudMessagingServiceClient(Context context, Looper looper, int i, AudioRecorder audioRecorder, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        super(context, looper, i, audioRecorder, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface. A local binder that already returns the proxy type is
        // reused, and anything else is wrapped in a new proxy. The descriptor string here must
        // stay identical to getServiceDescriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        if (queryLocalInterface instanceof CloudMessagingServiceProxy) {
            return (CloudMessagingServiceProxy) queryLocalInterface;
        }
        return new CloudMessagingServiceProxy(iBinder);
    }
}
