/*
 * Connects to the Google Play services Phenotype service through a Binder. It supplies the
 * interface descriptor, the start action, the required API features and the minimum Play services
 * version that the GmsServiceClient base needs. Binders are turned into a ServiceProxy3 unless the
 * local interface is already one.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeServiceClient extends GmsServiceClient {
    public PhenotypeServiceClient(Context context, Looper looper, int i, AudioRecorder audioRecorder, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, i, audioRecorder, connectionCallbacks, connectionFailureListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives no interface.
        if (iBinder == null) {
            return null;
        }
        // When the service is in the same process, the binder returns its local object and that
        // object is used directly; otherwise calls go through a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (queryLocalInterface instanceof ServiceProxy3) {
            return (ServiceProxy3) queryLocalInterface;
        }
        return new ServiceProxy3(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 4);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AnimationRunner.PHENOTYPE_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        // Minimum Play services version value handed to the base client.
        return 9410000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
