package unnamed;

/**
 * What ComponentProvider builds as binding 21 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class ic3 {
    public final ComponentProvider provider;

    public ic3(ComponentProvider provider) {
        this.provider = provider;
    }
}
