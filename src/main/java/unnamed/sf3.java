package unnamed;

/**
 * What ComponentProvider builds as binding 173 of its second group (kind 1,
 * DependencyModule.binding173), on that provider; nothing in the tree shows its members.
 */
public final class sf3 {
    public final ComponentProvider provider;

    public sf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
