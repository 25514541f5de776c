package unnamed;

/**
 * What ComponentProvider builds as binding 161 of its second group (kind 1,
 * DependencyModule.binding161), on that provider; nothing in the tree shows its members.
 */
public final class ff3 {
    public final ComponentProvider provider;

    public ff3(ComponentProvider provider) {
        this.provider = provider;
    }
}
