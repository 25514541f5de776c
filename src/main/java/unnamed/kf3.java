package unnamed;

/**
 * What ComponentProvider builds as binding 166 of its second group (kind 1,
 * DependencyModule.binding166), on that provider; nothing in the tree shows its members.
 */
public final class kf3 {
    public final ComponentProvider provider;

    public kf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
