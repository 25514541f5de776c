package unnamed;

/**
 * What ComponentProvider builds as binding 14 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class bc3 {
    public final ComponentProvider provider;

    public bc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
