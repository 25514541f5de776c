package unnamed;

/**
 * What ComponentProvider builds as binding 169 of its second group (kind 1,
 * DependencyModule.binding169), on that provider; nothing in the tree shows its members.
 */
public final class of3 {
    public final ComponentProvider provider;

    public of3(ComponentProvider provider) {
        this.provider = provider;
    }
}
