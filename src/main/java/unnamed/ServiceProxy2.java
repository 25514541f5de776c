/*
 * A RemoteInterfaceProxy over a binder that passes its binder, string and int straight to the
 * superclass.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends RemoteInterfaceProxy {
    public ServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
