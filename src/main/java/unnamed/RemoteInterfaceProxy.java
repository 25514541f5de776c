/*
 * Base for Binder client proxies that hold a remote IBinder and an interface token. Callers build
 * a request with newRequestParcel or obtainParcel, both of which write the token first. They then
 * pass it to a transact helper, which sends it, calls readException on the reply to rethrow any
 * remote failure, and recycles the request in a finally block. The helpers differ in how they
 * treat the reply: transactChecked and transactVoid recycle it, transactAndReturn,
 * transactForResult and transactSafely return it for the caller to recycle, and transactOneway
 * sends without a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceProxy implements IInterface {
    public final IBinder remote;
    public final String interfaceToken;
    public final int version;

    public RemoteInterfaceProxy(IBinder binder, String interfaceToken, int version) {
        this.version = version;
        this.remote = binder;
        this.interfaceToken = interfaceToken;
    }

    @Override
    public final IBinder asBinder() {
        int version = this.version;
        return this.remote;
    }

    public Parcel newRequestParcel() {
        int version = this.version;
        String interfaceToken = this.interfaceToken;
        // Every branch writes the interface token before any arguments, because the receiving stub
        // reads and checks the token first.
        switch (version) {
            case 2: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(interfaceToken);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(interfaceToken);
                return parcel;
            }
        }
    }

    public void transactChecked(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                // readException rethrows an exception that the remote side wrote into the reply; a
                // checked RemoteException passes on unchanged through sneakyThrow.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void transactOneway(Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, so there is no
            // reply parcel and only the request needs recycling.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public void transactVoid(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * On success the reply is returned unrecycled and the caller must recycle it; on a
     * RuntimeException or RemoteException it is recycled before rethrowing.
     */
    public Parcel transactAndReturn(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException t) {
            reply.recycle();
            throw t;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceToken);
        return parcel;
    }

    /**
     * Follows the same reply-ownership rule as transactAndReturn: the reply is recycled only on
     * failure.
     */
    public Parcel transactForResult(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException t) {
            reply.recycle();
            throw t;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    /**
     * Like transactForResult, but declares no checked exception; a RemoteException is rethrown
     * unchanged through sneakyThrow after the reply is recycled.
     */
    public Parcel transactSafely(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException | RemoteException t) {
                reply.recycle();
                throw t;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable t2) {
            throw sneakyThrow(t2);
        }
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and erased at run time, so the cast
        // checks nothing and the original Throwable is thrown as it is. The throw written before
        // each call only marks to Java that the branch ends, since this method never returns
        // normally.
        throw (T) thrown;
    }
}
