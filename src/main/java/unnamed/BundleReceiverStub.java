/*
 * Hands a Bundle delivered by a binder call to a thread that blocks waiting for it.
 * handleTransaction accepts only code 1: it reads the Bundle, finishes the read and passes the
 * Bundle to onBundle, which stores it under the bundleRef lock, sets received and wakes one
 * waiter. waitForBundle waits up to the timeout unless received is already set, then returns
 * whatever is stored, which may be null. readResult extracts and casts the "r" entry of such a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiverStub extends BinderStubBase implements BundleCallback {
    public final AtomicReference bundleRef = new AtomicReference();
    public boolean received;

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    public static final Object readResult(Bundle bundle, Class cls) {
        Object obj;
        // A null bundle and a missing "r" entry both give null.
        if (bundle == null || (obj = bundle.get("r")) == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            Log.w("AM", "Unexpected object type. Expected, Received: " + cls.getCanonicalName() + ", " + obj.getClass().getCanonicalName(), e);
            // Logs the expected and the actual class name, then rethrows the same exception.
            throw e;
        }
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readTyped(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        onBundle(bundle);
        reply.writeNoException();
        return true;
    }

    public final Bundle waitForBundle(long timeoutMillis) {
        Object obj;
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            // Testing received under the same lock that onBundle holds means a Bundle stored
            // before this call is returned at once instead of waiting for a notify that already
            // happened.
            if (!this.received) {
                try {
                    atomicReference.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    // An interrupt gives null, as does a timeout with nothing stored; a timeout of
                    // zero waits with no limit, per Object.wait.
                    return null;
                }
            }
            obj = atomicReference.get();
        }
        return (Bundle) obj;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                atomicReference.notify();
            }
        }
    }
}
