/*
 * Binder proxy that passes binder, descriptor and code straight to RemoteInterfaceProxy, adding no
 * behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends RemoteInterfaceProxy implements BinderServiceInterface {

   public ServiceBinderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
