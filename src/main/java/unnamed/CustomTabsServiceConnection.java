/*
 * Converts a binder delivered by the system into a Custom Tabs service object and hands it,
 * wrapped in a ContentLoader, to the subclass. A context must be assigned before the connection
 * completes, or the callback throws.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context context;

    public abstract void onCustomTabsConnected(ComponentName componentName, ContentLoader contentLoader);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ICustomTabsService service;
        // A null context means the service connected before the owner supplied one, which is
        // rejected below.
        if (this.context != null) {
            Object obj = ContentLoader.Companion;
            int i = e87.a;
            if (iBinder == null) {
                service = null;
            } else {
                // If the binder lives in this process and already implements the interface, it is
                // used directly with no wrapping.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                if (queryLocalInterface != null && queryLocalInterface instanceof ICustomTabsService) {
                    service = (ICustomTabsService) queryLocalInterface;
                } else {
                    // For a remote binder, the binder is stored in a new d87 object, and that
                    // object serves as the service.
                    d87 proxy = new d87();
                    proxy.a = iBinder;
                    service = proxy;
                }
            }
            onCustomTabsConnected(componentName, new ContentLoader(service, false, componentName, 27));
            return;
        }
        // Reached only when context is null.
        ExceptionThrower.illegalState("Custom Tabs Service connected before an applicationcontext has been provided.");
    }
}
