package unnamed;

/**
 * What ComponentProvider builds as binding 3 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class mc3 {
    public final ComponentProvider provider;

    public mc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
