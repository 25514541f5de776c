package unnamed;

/**
 * What ComponentProvider builds as binding 127 of its second group (kind 1,
 * DependencyModule.binding127), on that provider; nothing in the tree shows its members.
 */
public final class vd3 {
    public final ComponentProvider provider;

    public vd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
