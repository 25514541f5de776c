package unnamed;

/**
 * What ComponentProvider builds as binding 112 of its second group (kind 1,
 * DependencyModule.binding112), on that provider; nothing in the tree shows its members.
 */
public final class ed3 {
    public final ComponentProvider provider;

    public ed3(ComponentProvider provider) {
        this.provider = provider;
    }
}
