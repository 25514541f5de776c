package unnamed;

/**
 * What ComponentProvider builds as binding 22 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class kc3 {
    public final ComponentProvider provider;

    public kc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
