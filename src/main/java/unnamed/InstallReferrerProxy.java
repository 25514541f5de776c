/*
 * Client-side binder proxy for the install referrer service: requestReferrer packs a Bundle under
 * the service's interface token, sends it as transaction 1, and unpacks the reply Bundle, or null
 * when the reply marks it absent.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface {
    public final IBinder binder;

    public InstallReferrerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle requestReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flag = ParcelHelper.flag;
        // Writes 1 as a presence flag ahead of the bundle; the reply is read with the same scheme,
        // where 0 means no Bundle.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            this.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException | RemoteException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle createFromParcel = obtain2.readInt() == 0 ? null : (Bundle) creator.createFromParcel(obtain2);
        obtain2.recycle();
        return createFromParcel;
    }
}
