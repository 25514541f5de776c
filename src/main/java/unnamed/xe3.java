package unnamed;

/**
 * What ComponentProvider builds as binding 154 of its second group (kind 1,
 * DependencyModule.binding154), on that provider; nothing in the tree shows its members.
 */
public final class xe3 {
    public final ComponentProvider provider;

    public xe3(ComponentProvider provider) {
        this.provider = provider;
    }
}
