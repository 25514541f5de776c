/*
 * Immutable holder pairing a CoroutineScopeRef with a DeferredJobRef, both set at construction.
 */
package unnamed;

public final class ScopedPair {
    public final CoroutineScopeRef scope;
    public final DeferredJobRef job;

    public ScopedPair(CoroutineScopeRef coroutineScope, DeferredJobRef deferredJob) {
        this.scope = coroutineScope;
        this.job = deferredJob;
    }
}
