/*
 * Binder proxy typed as RemoteServiceInterface. It passes all constructor arguments unchanged to
 * RemoteInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteInterfaceProxy implements RemoteServiceInterface {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
