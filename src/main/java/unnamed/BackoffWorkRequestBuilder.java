/*
 * Builder that turns its id, spec and tags into a PeriodicRequest, refusing spec combinations it
 * does not accept.
 */
package unnamed;

public final class BackoffWorkRequestBuilder
extends RequestBuilder {
    @Override
    public final BuiltRequest build() {
        boolean backoffSet = this.backoffSet;
        if (backoffSet && this.spec.constraints.requiresIdle) {
            ErrorLogger.fail("Cannot set backoff criteria on an idle mode job");
            return null;
        }
        if (this.spec.expedited) {
            ErrorLogger.fail("PeriodicWorkRequests cannot be expedited");
            return null;
        }
        return new PeriodicRequest(this.id, this.spec, this.tags);
    }

    @Override
    public final RequestBuilder self() {
        return this;
    }

    public BackoffWorkRequestBuilder(Class workerClass) {
        super(workerClass);
    }
}
