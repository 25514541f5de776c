package unnamed;

/**
 * What ComponentProvider builds as binding 128 of its second group (kind 1,
 * DependencyModule.binding128), on that provider; nothing in the tree shows its members.
 */
public final class wd3 {
    public final ComponentProvider provider;

    public wd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
