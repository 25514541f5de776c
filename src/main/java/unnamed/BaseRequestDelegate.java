/*
 * Wraps a `ParallelScope` so that two delegates are equal, and hash alike, exactly when their
 * scopes are equal.
 */
package unnamed;

public final class BaseRequestDelegate implements RequestDelegate {
    public final ParallelScope scope;

    public BaseRequestDelegate(ParallelScope parallelScope) {
        this.scope = parallelScope;
    }

    /**
     * Any object that is not a `BaseRequestDelegate`, null included, is unequal; the scope's
     * `equals` decides every other case.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof BaseRequestDelegate) {
            ParallelScope parallelScope = ((BaseRequestDelegate) obj).scope;
            if (this.scope.equals(parallelScope)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.scope.hashCode();
    }

    public final String toString() {
        return "BaseRequestDelegate(job=" + this.scope + ")";
    }
}
