package unnamed;

/**
 * What ComponentProvider builds as binding 123 of its second group (kind 1,
 * DependencyModule.binding123), on that provider; nothing in the tree shows its members.
 */
public final class qd3 {
    public final ComponentProvider provider;

    public qd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
