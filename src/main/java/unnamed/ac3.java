package unnamed;

/**
 * What ComponentProvider builds as binding 13 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class ac3 {
    public final ComponentProvider provider;

    public ac3(ComponentProvider provider) {
        this.provider = provider;
    }
}
