/*
 * CancellationException whose mode 1 skips stack walking by installing a shared preset trace;
 * other modes capture a normal trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {

    public final int mode;

    public LightweightCancellationException(String message, int mode) {
        // mode must be set before super runs, because Throwable's constructor calls
        // fillInStackTrace, which reads it.
        this.mode = mode;
        super(message);
    }

    @Override
    public Throwable fillInStackTrace()
    {
        switch (mode) {
            case 1:
                setStackTrace(AppUtils3.LIGHTWEIGHT_STACK_TRACE);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
