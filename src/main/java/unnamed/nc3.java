package unnamed;

/**
 * What ComponentProvider builds as binding 4 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class nc3 {
    public final ComponentProvider provider;

    public nc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
