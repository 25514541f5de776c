package unnamed;

/**
 * What ComponentProvider builds as binding 155 of its second group (kind 1,
 * DependencyModule.binding155), on that provider; nothing in the tree shows its members.
 */
public final class ye3 {
    public final ComponentProvider provider;

    public ye3(ComponentProvider provider) {
        this.provider = provider;
    }
}
