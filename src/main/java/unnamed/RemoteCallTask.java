/*
 * Task that runs one request over a Google Play services client connection and reports the outcome
 * to a callback whose task is callback.a. The constructor refuses a mode-2 task whose request has
 * flag c set. d runs the request's accept with the client and the callback. A RemoteException
 * becomes a Status routed through a, other runtime exceptions go straight to the callback, and a
 * dead connection is rethrown. c registers the callback in the holder's map before attaching a
 * completion listener. f, g and h expose the request's features, flag c and number b.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RemoteCallTask extends nph {
    public final gbf callback;
    public final aa1 request;
    public final f5e feature;

    public RemoteCallTask(int i2, aa1 request0, gbf callback0, f5e feature0) {
        super(i2);
        this.callback = callback0;
        this.request = request0;
        this.feature = feature0;
        // Mode 2 with request.c set is refused: zc0.i receives the message and then null is
        // thrown, so construction ends with an exception.
        if(i2 == 2 && request0.c) {
            zc0.i("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void a(Status status0) {
        this.feature.getClass();
        gbf callback0 = this.callback;
        // The Status is converted by bph.B before being passed to callback.c; feature is only
        // null-checked first.
        b90 b900 = bph.B(status0);
        callback0.c(b900);
    }

    @Override
    public final void b(Exception exception0) {
        this.callback.c(exception0);
    }

    @Override
    public final void c(xrf holder0, boolean z) {
        ((Map)(holder0.c)).put(this.callback, Boolean.valueOf(z));
        this.callback.a.addOnCompleteListener(new xrf(holder0, this.callback));
    }

    @Override
    public final void d(iph iph0) {
        Status status0;
        gbf callback0 = this.callback;
        try {
            ((fbf)this.request.e).a.accept(iph0.b, callback0);
        }
        catch(DeadObjectException deadObjectException0) {
            // A dead connection is passed on to the caller unchanged
            throw rethrow(deadObjectException0);
        }
        catch(RemoteException remoteException0) {
            // A RemoteException is converted to a Status by cqh.e and then takes the same path as
            // a failure reported through a.
            status0 = cqh.e(remoteException0);
            this.a(status0);
        }
        catch(RuntimeException runtimeException0) {
            // Other runtime exceptions skip the Status conversion and reach the callback directly.
            callback0.c(runtimeException0);
        }
    }

    @Override
    public final Feature[] f(iph iph0) {
        return (Feature[])this.request.d;
    }

    @Override
    public final boolean g(iph iph0) {
        return this.request.c;
    }

    @Override
    public final int h(iph iph0) {
        return this.request.b;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
