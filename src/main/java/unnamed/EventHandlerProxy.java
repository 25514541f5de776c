/*
 * Client-side Binder proxy for a remote event handler. Each method packs its arguments into a
 * request parcel in a fixed order and sends it under its own transaction code: 2 reads the version
 * and 1 logs an event.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteInterfaceProxy implements s3i {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 4);
    }
    
    @Override
    public final int getVersion() {
        // The reply is recycled only after its int has been read from it.
        Parcel reply = transactSafely(newRequestParcel(), 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
    
    @Override
    public final void logEvent(String source, String name, Bundle bundle, long time) {
        Parcel newRequestParcel = newRequestParcel();
        // The remote side reads in write order, so source, name, bundle and time must not be
        // reordered.
        newRequestParcel.writeString(source);
        newRequestParcel.writeString(name);
        ParcelUtils.writeParcelable(newRequestParcel, bundle);
        newRequestParcel.writeLong(time);
        transactChecked(newRequestParcel, 1);
    }
}
