/*
 * Abstract Binder that also implements RemoteService and defines a default code constant of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceBinderStub extends Binder implements RemoteService {
    public static final int defaultCode = 0;
}
