package unnamed;

/**
 * What ComponentProvider builds as binding 150 of its second group (kind 1,
 * DependencyModule.binding150), on that provider; nothing in the tree shows its members.
 */
public final class ue3 {
    public final ComponentProvider provider;

    public ue3(ComponentProvider provider) {
        this.provider = provider;
    }
}
