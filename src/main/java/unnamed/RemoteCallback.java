/*
 * Binder interface whose one call, cancel, may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void cancel() throws RemoteException;
}
