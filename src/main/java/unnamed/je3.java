package unnamed;

/**
 * What ComponentProvider builds as binding 140 of its second group (kind 1,
 * DependencyModule.binding140), on that provider; nothing in the tree shows its members.
 */
public final class je3 {
    public final ComponentProvider provider;

    public je3(ComponentProvider provider) {
        this.provider = provider;
    }
}
