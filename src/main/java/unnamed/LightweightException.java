/*
 * Checked exception carrying a message and cause, whose stack trace stays empty.
 */
package unnamed;

public final class LightweightException extends Exception {
    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String str, Throwable th) {
        super(str, th);
    }
}
