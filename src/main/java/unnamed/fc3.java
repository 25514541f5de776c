package unnamed;

/**
 * What ComponentProvider builds as binding 18 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class fc3 {
    public final ComponentProvider provider;

    public fc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
