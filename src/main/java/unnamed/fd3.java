package unnamed;

/**
 * What ComponentProvider builds as binding 113 of its second group (kind 1,
 * DependencyModule.binding113), on that provider; nothing in the tree shows its members.
 */
public final class fd3 {
    public final ComponentProvider provider;

    public fd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
