package unnamed;

/**
 * What ComponentProvider builds as binding 174 of its second group (kind 1,
 * DependencyModule.binding174), on that provider; nothing in the tree shows its members.
 */
public final class tf3 {
    public final ComponentProvider provider;

    public tf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
