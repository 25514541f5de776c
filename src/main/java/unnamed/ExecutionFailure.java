/*
 * Wraps the Throwable that made a future fail; FAILURE is one shared instance carrying a
 * FutureFailureException.
 */
package unnamed;

public final class ExecutionFailure {

    public static final ExecutionFailure FAILURE;

    static {
        ExecutionFailure failure = new ExecutionFailure(new FutureFailureException("Failure occurred while trying to finish a future."));
        FAILURE = failure;
    }

    public final Throwable cause;

    public ExecutionFailure(Throwable throwable) {
        // Throws NullPointerException when throwable is null.
        throwable.getClass();
        this.cause = throwable;
    }
}
