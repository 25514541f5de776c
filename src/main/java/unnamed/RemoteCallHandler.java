/*
 * Base for a remote call that carries a status code. Subclasses run the call in doExecute and
 * report the outcome through onResult, onError or onCompleted.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final int statusCode;

    public RemoteCallHandler(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Builds status code 19 with the message "SimpleClassName: localized message"; a
     * DeadObjectException with no message gives "DeadObjectException: null".
     */
    public static Status statusFromRemoteException(RemoteException remoteexception) {
        String message = new StringBuilder(remoteexception.getClass().getSimpleName()).append(": ")
                .append(remoteexception.getLocalizedMessage()).toString();
        return new Status(19, message, null, null);
    }

    public abstract void doExecute(ClientConnection connection)  throws DeadObjectException;

    public abstract void onCompleted(PolymorphicHolder holder, boolean flag);

    public abstract void onError(Exception exception);

    public abstract void onResult(Status status);
}
