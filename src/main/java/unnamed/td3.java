package unnamed;

/**
 * What ComponentProvider builds as binding 126 of its second group (kind 1,
 * DependencyModule.binding126), on that provider; nothing in the tree shows its members.
 */
public final class td3 {
    public final ComponentProvider provider;

    public td3(ComponentProvider provider) {
        this.provider = provider;
    }
}
