package unnamed;

/**
 * Links a scope holder to its own entry store.
 */
public final class ClientState {
    public final ScopeHolder handle;
    public final EntryStore store;

    public ClientState(ScopeHolder handle) {
        this.handle = handle;
        // Each client state gets its own new store.
        this.store = new EntryStore(1);
    }
}
