/*
 * Binder callback stub under the IUploadBatchesCallback descriptor that turns an incoming zzoq
 * parcel into a result another thread can wait on. b accepts only transaction code 2, reads the
 * zzoq and hands it to z. z logs the batch count, stores the zzoq in resultRef and wakes any
 * waiters.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends d1i implements f7i {
    public final AtomicReference resultRef;
    public final sgi service;

    public UploadBatchesCallbackStub(sgi sgi, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultRef = atomicReference;
        this.service = sgi;
    }

    @Override
    public final boolean b(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code returns false, leaving the call unhandled.
        if (i != 2) {
            return false;
        }
        zzoq batches = (zzoq) f1i.a(parcel, zzoq.CREATOR);
        f1i.d(parcel);
        z(batches);
        return true;
    }

    @Override
    public final void z(zzoq batches) {
        AtomicReference atomicReference = this.resultRef;
        // notifyAll needs resultRef's monitor to be held, and the lock also ties the set to the
        // wake-up for threads waiting on that same object.
        synchronized (atomicReference) {
            f8i f8i = ((jai) this.service.a_3).f;
            jai.h(f8i);
            f8i.n.b(batches.a.size(), "[sgtm] Got upload batches from service. count");
            atomicReference.set(batches);
            atomicReference.notifyAll();
        }
    }
}
