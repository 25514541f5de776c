package unnamed;

/**
 * What ComponentProvider builds as binding 119 of its second group (kind 1,
 * DependencyModule.binding119), on that provider; nothing in the tree shows its members.
 */
public final class md3 {
    public final ComponentProvider provider;

    public md3(ComponentProvider provider) {
        this.provider = provider;
    }
}
