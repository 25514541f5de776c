package unnamed;

/**
 * What ComponentProvider builds as binding 131 of its second group (kind 1,
 * DependencyModule.binding131), on that provider; nothing in the tree shows its members.
 */
public final class zd3 {
    public final ComponentProvider provider;

    public zd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
