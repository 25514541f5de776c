package unnamed;

/**
 * What ComponentProvider builds as binding 12 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class zb3 {
    public final ComponentProvider provider;

    public zb3(ComponentProvider provider) {
        this.provider = provider;
    }
}
