package unnamed;

/**
 * What ComponentProvider builds as binding 175 of its second group (kind 1,
 * DependencyModule.binding175), on that provider; nothing in the tree shows its members.
 */
public final class uf3 {
    public final ComponentProvider provider;

    public uf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
