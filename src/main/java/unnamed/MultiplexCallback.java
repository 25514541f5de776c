/*
 * A single class serving several callback interfaces, with target holding whatever the called role
 * needs. logEvent posts an analytics event to the host's scheduler, or logs an error when the app
 * id is empty. accept writes optional TelemetryData into a Parcel and sends it as a one-way binder
 * transaction. report forwards to AnalyticsService.handleResponse. isRegistered and getProvider
 * search two TypeLookups in order. onComplete either counts down a latch or copies a Task's
 * outcome into a future. Kind matters only in onComplete, and target must have the type each
 * method casts it to.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class MultiplexCallback implements TaskProvider, TypeLookup, OnCompleteListener, ErrorReporter, EventLogger {
    public final int kind;
    public final Object target;

    public MultiplexCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The StateListener is not kept; kind becomes 0 and the ChatStateHolder becomes the target.
     */
    public MultiplexCallback(ChatStateHolder chatStateHolder, StateListener stateListener) {
        this.kind = 0;
        this.target = chatStateHolder;
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        // A null or empty first argument means the event is not posted. An error is logged through
        // the host's service, and only if that service is set.
        boolean isEmpty = TextUtils.isEmpty(str);
        AnalyticsHost host = (AnalyticsHost) this.target;
        if (isEmpty) {
            AnalyticsService service = host.service;
            if (service != null) {
                AnalyticsLogger logger = service.logger;
                AnalyticsService.checkInitialized(logger);
                logger.errorLog.log(str2, "AppId not known when logging event");
            }
            return;
        }
        // Otherwise the names and bundle are wrapped in a DispatchRunnable and posted, so the
        // logging itself runs later on the host's scheduler.
        host.getScheduler().post(new DispatchRunnable(this, str, str2, bundle, 13));
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ResultSource resultSource = (ResultSource) obj2;
            BaseBinderProxy proxy = (RemoteInterfaceProxy) ((RemoteClient) obj).getService();
            TelemetryData telemetryData = (TelemetryData) this.target;
            Parcel obtain = Parcel.obtain();
            // After the interface token comes 0 for a null TelemetryData, or 1 followed by its
            // fields, so the receiver can tell an absent value from a present one.
            obtain.writeInterfaceToken(proxy.interfaceToken);
            int i = ParcelCompat.initToken;
            if (telemetryData == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                telemetryData.writeToParcel(obtain, 0);
            }
            try {
                // Code 1 with flag 1 (one-way) sends no reply parcel and does not wait for one.
                // The finally block recycles the parcel even if transact throws.
                proxy.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            // The result is set only after the transaction has been sent; any failure instead
            // reaches the caller through sneakyThrow.
            resultSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void report(String priority, int message, Throwable arg2, byte[] name, Map impl) {
        ((AnalyticsService) this.target).handleResponse(message, arg2, name);
    }

    @Override
    public boolean isRegistered(Class key) {
        // Only the first two array entries are checked, in order, and the first that knows the
        // class wins.
        for (int i = 0; i < 2; i++) {
            if (((TypeLookup[]) this.target)[i].isRegistered(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageFactory getProvider(Class impl) {
        for (int i = 0; i < 2; i++) {
            TypeLookup provider = ((TypeLookup[]) this.target)[i];
            if (provider.isRegistered(impl)) {
                return provider.getProvider(impl);
            }
        }
        // When neither lookup knows the class, the message names it, for example "No factory is
        // available for message type: java.lang.String".
        DispatchHelper.throwUnsupported("No factory is available for message type: ".concat(impl.getName()));
        return null;
    }

    @Override
    public void onComplete(Task task) {
        int completeListener = this.kind;
        Object latch = this.target;
        switch (completeListener) {
            case 3:
                ((CountDownLatch) latch).countDown();
                return;
            default:
                FutureBase builder = (TaskFuture) latch;
                // Cancellation is checked before success. A failed task without an exception ends
                // in ExceptionThrower.fail, which throws IllegalStateException.
                if (task.isCanceled()) {
                    builder.cancel(false);
                } else if (task.isSuccessful()) {
                    builder.set(task.getResult());
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        builder.setException(exception);
                    } else {
                        ExceptionThrower.fail();
                    }
                }
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
