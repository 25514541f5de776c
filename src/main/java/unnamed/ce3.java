package unnamed;

/**
 * What ComponentProvider builds as binding 134 of its second group (kind 1,
 * DependencyModule.binding134), on that provider; nothing in the tree shows its members.
 */
public final class ce3 {
    public final ComponentProvider provider;

    public ce3(ComponentProvider provider) {
        this.provider = provider;
    }
}
