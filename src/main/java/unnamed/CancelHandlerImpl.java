/*
 * A single handler class covers three actions chosen by kind. Kind 0 cancels a ScheduledFuture
 * without interrupting it, and kind 1 passes the cause to a user function. Any other kind calls
 * onFinished on a Disposable2. toString labels the same three cases.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerImpl implements CancelHandler {
    public final Object target;
    public final int kind;

    /**
     * target must be the type that kind expects, or onError and toString throw ClassCastException
     * on the cast.
     */
    public CancelHandlerImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(Throwable cause) {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            // cancel(false) stops a pending run but lets one already running finish.
            case 0:
                ((ScheduledFuture) t).cancel(false);
                return;
            case 1:
                ((Function1) t).invoke(cause);
                return;
            default:
                ((Disposable2) t).onFinished();
                return;
        }
    }

    @Override
    public final String toString() {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 0:
                return "CancelFutureOnCancel[" + (ScheduledFuture)t + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) t).getClass().getSimpleName() + "@" + PaddingLayout.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + (Disposable2)t + "]";
        }
    }
}
