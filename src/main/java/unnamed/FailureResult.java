/*
 * Failed OperationResult that holds its cause. toString needs a non-null cause and shows that
 * cause's message.
 */
package unnamed;

public final class FailureResult extends OperationResult {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        this.cause = th;
    }

    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
