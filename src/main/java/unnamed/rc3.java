package unnamed;

/**
 * What ComponentProvider builds as binding 8 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class rc3 {
    public final ComponentProvider provider;

    public rc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
