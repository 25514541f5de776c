package unnamed;

/**
 * What ComponentProvider builds as binding 137 of its second group (kind 1,
 * DependencyModule.binding137), on that provider; nothing in the tree shows its members.
 */
public final class ge3 {
    public final ComponentProvider provider;

    public ge3(ComponentProvider provider) {
        this.provider = provider;
    }
}
