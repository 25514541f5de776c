/*
 * Holds an outcome as an optional error plus a closed flag. The static block sets SUCCESS (closed
 * false) and FAILURE (closed true), both with no error, unless FutureCore.generateCauses is set,
 * in which case both stay null.
 */
package unnamed;

public final class CompletionResult {

    public final Throwable error;
    public final boolean closed;

    static {
        if (FutureCore.generateCauses) {
            SUCCESS = null;
            FAILURE = null;
        } else {
            SUCCESS = new CompletionResult(null, false);
            FAILURE = new CompletionResult(null, true);
        }
    }

    public CompletionResult(Throwable error, boolean closed) {
        this.closed = closed;
        this.error = error;
    }

    public static CompletionResult SUCCESS;
    public static CompletionResult FAILURE;
}
