package unnamed;

/**
 * What ComponentProvider builds as binding 170 of its second group (kind 1,
 * DependencyModule.binding170), on that provider; nothing in the tree shows its members.
 */
public final class pf3 {
    public final ComponentProvider provider;

    public pf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
