package unnamed;

/**
 * What ComponentProvider builds as binding 157 of its second group (kind 1,
 * DependencyModule.binding157), on that provider; nothing in the tree shows its members.
 */
public final class af3 {
    public final ComponentProvider provider;

    public af3(ComponentProvider provider) {
        this.provider = provider;
    }
}
