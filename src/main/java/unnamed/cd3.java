package unnamed;

/**
 * What ComponentProvider builds as binding 110 of its second group (kind 1,
 * DependencyModule.binding110), on that provider; nothing in the tree shows its members.
 */
public final class cd3 {
    public final ComponentProvider provider;

    public cd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
