package unnamed;

/**
 * What ComponentProvider builds as binding 19 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class gc3 {
    public final ComponentProvider provider;

    public gc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
