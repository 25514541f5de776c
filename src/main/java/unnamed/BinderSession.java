/*
 * A thin RemoteInterfaceProxy subclass that passes its binder, string and int unchanged to the
 * parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends RemoteInterfaceProxy {
    public BinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
