package unnamed;

/**
 * What ComponentProvider builds as binding 172 of its second group (kind 1,
 * DependencyModule.binding172), on that provider; nothing in the tree shows its members.
 */
public final class rf3 {
    public final ComponentProvider provider;

    public rf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
