package unnamed;

/**
 * What ComponentProvider builds as binding 167 of its second group (kind 1,
 * DependencyModule.binding167), on that provider; nothing in the tree shows its members.
 */
public final class lf3 {
    public final ComponentProvider provider;

    public lf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
