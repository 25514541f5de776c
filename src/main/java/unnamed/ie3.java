package unnamed;

/**
 * What ComponentProvider builds as binding 139 of its second group (kind 1,
 * DependencyModule.binding139), on that provider; nothing in the tree shows its members.
 */
public final class ie3 {
    public final ComponentProvider provider;

    public ie3(ComponentProvider provider) {
        this.provider = provider;
    }
}
