package unnamed;

/**
 * What ComponentProvider builds as binding 135 of its second group (kind 1,
 * DependencyModule.binding135), on that provider; nothing in the tree shows its members.
 */
public final class de3 {
    public final ComponentProvider provider;

    public de3(ComponentProvider provider) {
        this.provider = provider;
    }
}
