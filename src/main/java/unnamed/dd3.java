package unnamed;

/**
 * What ComponentProvider builds as binding 111 of its second group (kind 1,
 * DependencyModule.binding111), on that provider; nothing in the tree shows its members.
 */
public final class dd3 {
    public final ComponentProvider provider;

    public dd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
