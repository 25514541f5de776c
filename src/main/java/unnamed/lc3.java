package unnamed;

/**
 * What ComponentProvider builds as binding 23 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class lc3 {
    public final ComponentProvider provider;

    public lc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
