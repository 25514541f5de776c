package unnamed;

/**
 * What ComponentProvider builds as binding 15 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class cc3 {
    public final ComponentProvider provider;

    public cc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
