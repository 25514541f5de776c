package unnamed;

/**
 * What ComponentProvider builds as binding 130 of its second group (kind 1,
 * DependencyModule.binding130), on that provider; nothing in the tree shows its members.
 */
public final class yd3 {
    public final ComponentProvider provider;

    public yd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
