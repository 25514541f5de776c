package unnamed;

/**
 * What ComponentProvider builds as binding 115 of its second group (kind 1,
 * DependencyModule.binding115), on that provider; nothing in the tree shows its members.
 */
public final class hd3 {
    public final ComponentProvider provider;

    public hd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
