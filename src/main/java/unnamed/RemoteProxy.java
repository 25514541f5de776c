/*
 * Binder proxy that sends a list to the remote side: the list is written into a fresh request
 * parcel with writeTypedList and handed to transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class RemoteProxy extends RemoteInterfaceProxy implements TypedListSender {
    @Override
    public final void sendTypedList(List list) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeTypedList(list);
        transactOneway(parcel);
    }

    public RemoteProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
