package unnamed;

/**
 * What ComponentProvider builds as binding 107 of its second group (kind 1,
 * DependencyModule.binding107), on that provider; nothing in the tree shows its members.
 */
public final class zc3 {
    public final ComponentProvider provider;

    public zc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
