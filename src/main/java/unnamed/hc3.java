package unnamed;

/**
 * What ComponentProvider builds as binding 20 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class hc3 {
    public final ComponentProvider provider;

    public hc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
