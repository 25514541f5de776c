package unnamed;

/**
 * What ComponentProvider builds as binding 11 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class tc3 {
    public final ComponentProvider provider;

    public tc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
