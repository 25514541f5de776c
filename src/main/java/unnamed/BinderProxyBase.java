/*
 * Base for IInterface implementations that wrap a fixed IBinder given at construction and return
 * it from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxyBase
        implements IInterface {
    public final IBinder binder;

    public BinderProxyBase(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
