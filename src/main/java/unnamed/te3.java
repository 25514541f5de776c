package unnamed;

/**
 * What ComponentProvider builds as binding 149 of its second group (kind 1,
 * DependencyModule.binding149), on that provider; nothing in the tree shows its members.
 */
public final class te3 {
    public final ComponentProvider provider;

    public te3(ComponentProvider provider) {
        this.provider = provider;
    }
}
