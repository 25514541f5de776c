package unnamed;

public final class ResourceHolder {
    public final ResourceBuffer buffer;
    public final ScopeHolder source;

    public ResourceHolder(ScopeHolder scopeHolder) {
        this.source = scopeHolder;
        // The buffer is always created with capacity 7.
        this.buffer = new ResourceBuffer(7);
    }
}
