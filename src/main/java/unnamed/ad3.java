package unnamed;

/**
 * What ComponentProvider builds as binding 108 of its second group (kind 1,
 * DependencyModule.binding108), on that provider; nothing in the tree shows its members.
 */
public final class ad3 {
    public final ComponentProvider provider;

    public ad3(ComponentProvider provider) {
        this.provider = provider;
    }
}
