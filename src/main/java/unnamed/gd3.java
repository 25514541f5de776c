package unnamed;

/**
 * What ComponentProvider builds as binding 114 of its second group (kind 1,
 * DependencyModule.binding114), on that provider; nothing in the tree shows its members.
 */
public final class gd3 {
    public final ComponentProvider provider;

    public gd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
