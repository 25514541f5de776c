/*
 * Exposes RemoteServiceInterface over a binder, passing binder, descriptor and code unchanged to
 * its base.
 */
package unnamed;

import android.os.IBinder;

public final class AidlProxy extends RemoteInterfaceProxy implements RemoteServiceInterface {
   public AidlProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
