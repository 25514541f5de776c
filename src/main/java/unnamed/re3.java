package unnamed;

/**
 * What ComponentProvider builds as binding 147 of its second group (kind 1,
 * DependencyModule.binding147), on that provider; nothing in the tree shows its members.
 */
public final class re3 {
    public final ComponentProvider provider;

    public re3(ComponentProvider provider) {
        this.provider = provider;
    }
}
