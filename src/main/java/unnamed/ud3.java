package unnamed;

/**
 * What ComponentProvider builds as binding 99 of its second group (kind 1,
 * DependencyModule.binding99), on that provider; nothing in the tree shows its members.
 */
public final class ud3 {
    public final ComponentProvider provider;

    public ud3(ComponentProvider provider) {
        this.provider = provider;
    }
}
