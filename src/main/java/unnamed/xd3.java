package unnamed;

/**
 * What ComponentProvider builds as binding 129 of its second group (kind 1,
 * DependencyModule.binding129), on that provider; nothing in the tree shows its members.
 */
public final class xd3 {
    public final ComponentProvider provider;

    public xd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
