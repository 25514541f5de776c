/*
 * Passes a binder, a string and an int straight to RemoteInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy3 extends RemoteInterfaceProxy {
    public ServiceProxy3(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
