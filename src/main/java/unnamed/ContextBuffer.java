/*
 * Pairs the given ScopeHolder with a fresh CapacityCache built with 10, and each instance owns its
 * own cache.
 */
package unnamed;

public final class ContextBuffer extends SurfaceKt2 {

    public final ScopeHolder config;
    public final CapacityCache cache;

    public ContextBuffer(ScopeHolder config) {
        this.config = config;
        this.cache = new CapacityCache(10);
    }
}
