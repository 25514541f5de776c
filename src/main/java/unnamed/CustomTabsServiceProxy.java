/*
 * Client-side Binder proxy for the custom tabs service. Each method writes the interface token and
 * its arguments into a Parcel, sends them to the remote binder with its own transaction code, and
 * reads back a boolean. remote must be set before any call, because every method calls transact on
 * it directly. Calls are synchronous: transact gets flag 0, so each method waits for the reply.
 */
package unnamed;

public final class CustomTabsServiceProxy implements ICustomTabsService {

    public android.os.IBinder remote;

    @Override
    public final android.os.IBinder asBinder() {
        return this.remote;
    }

    public final boolean mayLaunchUrl(CustomTabsCallbackBinder callback, android.net.Uri url, android.os.Bundle extras)
            throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            // Each nullable argument is preceded by 1 or 0 so the receiver knows whether an object
            // follows; a null url writes only the 0.
            if (url != null) {
                data.writeInt(1);
                url.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeTypedList(null);
            remote.transact(4, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, before the result is read.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean newSession(CustomTabsCallbackBinder callback) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmup() throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeLong(0);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
