package unnamed;

/**
 * What ComponentProvider builds as binding 133 of its second group (kind 1,
 * DependencyModule.binding133), on that provider; nothing in the tree shows its members.
 */
public final class be3 {
    public final ComponentProvider provider;

    public be3(ComponentProvider provider) {
        this.provider = provider;
    }
}
