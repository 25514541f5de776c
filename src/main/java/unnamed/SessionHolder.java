package unnamed;

/**
 * Holds a component provider for later use; adds no behaviour of its own.
 */
public final class SessionHolder {

    public final ComponentProvider delegate;

    public SessionHolder(ComponentProvider delegate) {
        this.delegate = delegate;
    }
}
