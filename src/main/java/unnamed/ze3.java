package unnamed;

/**
 * What ComponentProvider builds as binding 156 of its second group (kind 1,
 * DependencyModule.binding156), on that provider; nothing in the tree shows its members.
 */
public final class ze3 {
    public final ComponentProvider provider;

    public ze3(ComponentProvider provider) {
        this.provider = provider;
    }
}
