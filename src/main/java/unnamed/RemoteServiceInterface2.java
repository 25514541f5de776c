/*
 * Marker interface for a binder-based remote service; it adds nothing to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {
}
