package unnamed;

/**
 * What ComponentProvider builds as binding 124 of its second group (kind 1,
 * DependencyModule.binding124), on that provider; nothing in the tree shows its members.
 */
public final class rd3 {
    public final ComponentProvider provider;

    public rd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
