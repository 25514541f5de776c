package unnamed;

/**
 * What ComponentProvider builds as binding 101 of its second group (kind 1,
 * DependencyModule.binding101), on that provider; nothing in the tree shows its members.
 */
public final class qe3 {
    public final ComponentProvider provider;

    public qe3(ComponentProvider provider) {
        this.provider = provider;
    }
}
