package unnamed;

/**
 * What ComponentProvider builds as binding 171 of its second group (kind 1,
 * DependencyModule.binding171), on that provider; nothing in the tree shows its members.
 */
public final class qf3 {
    public final ComponentProvider provider;

    public qf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
