/*
 * Immutable pair of a ResultKey and the PendingContinuation to resume for it.
 */
package unnamed;

public final class ResultPair {
    public final ResultKey key;
    public final PendingContinuation continuation;

    public ResultPair(ResultKey resultKey, PendingContinuation pendingContinuation) {
        this.key = resultKey;
        this.continuation = pendingContinuation;
    }
}
