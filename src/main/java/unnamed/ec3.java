package unnamed;

/**
 * What ComponentProvider builds as binding 17 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class ec3 {
    public final ComponentProvider provider;

    public ec3(ComponentProvider provider) {
        this.provider = provider;
    }
}
