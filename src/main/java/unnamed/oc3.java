package unnamed;

/**
 * What ComponentProvider builds as binding 5 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class oc3 {
    public final ComponentProvider provider;

    public oc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
