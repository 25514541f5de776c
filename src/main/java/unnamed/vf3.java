package unnamed;

/**
 * What ComponentProvider builds as binding 176 of its second group (kind 1,
 * DependencyModule.binding176), on that provider; nothing in the tree shows its members.
 */
public final class vf3 {
    public final ComponentProvider provider;

    public vf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
