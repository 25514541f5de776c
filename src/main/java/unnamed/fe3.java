package unnamed;

/**
 * What ComponentProvider builds as binding 100 of its second group (kind 1,
 * DependencyModule.binding100), on that provider; nothing in the tree shows its members.
 */
public final class fe3 {
    public final ComponentProvider provider;

    public fe3(ComponentProvider provider) {
        this.provider = provider;
    }
}
