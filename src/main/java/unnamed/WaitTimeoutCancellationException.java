/*
 * A CancellationException whose message gives the wait in milliseconds. It skips stack capture by
 * setting a shared empty trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutCancellationException extends CancellationException {
    public WaitTimeoutCancellationException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(LongConverter.EMPTY_STACK_TRACE);
        return this;
    }
}
