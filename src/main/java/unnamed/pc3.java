package unnamed;

/**
 * What ComponentProvider builds as binding 6 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class pc3 {
    public final ComponentProvider provider;

    public pc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
