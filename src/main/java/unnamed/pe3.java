package unnamed;

/**
 * What ComponentProvider builds as binding 146 of its second group (kind 1,
 * DependencyModule.binding146), on that provider; nothing in the tree shows its members.
 */
public final class pe3 {
    public final ComponentProvider provider;

    public pe3(ComponentProvider provider) {
        this.provider = provider;
    }
}
