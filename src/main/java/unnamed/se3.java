package unnamed;

/**
 * What ComponentProvider builds as binding 148 of its second group (kind 1,
 * DependencyModule.binding148), on that provider; nothing in the tree shows its members.
 */
public final class se3 {
    public final ComponentProvider provider;

    public se3(ComponentProvider provider) {
        this.provider = provider;
    }
}
