package unnamed;

/**
 * What ComponentProvider builds as binding 106 of its second group (kind 1,
 * DependencyModule.binding106), on that provider; nothing in the tree shows its members.
 */
public final class ag3 {
    public final ComponentProvider provider;

    public ag3(ComponentProvider provider) {
        this.provider = provider;
    }
}
