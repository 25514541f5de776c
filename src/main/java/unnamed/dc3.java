package unnamed;

/**
 * What ComponentProvider builds as binding 16 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class dc3 {
    public final ComponentProvider provider;

    public dc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
