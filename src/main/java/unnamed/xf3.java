package unnamed;

/**
 * What ComponentProvider builds as binding 104 of its second group (kind 1,
 * DependencyModule.binding104), on that provider; nothing in the tree shows its members.
 */
public final class xf3 {
    public final ComponentProvider provider;

    public xf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
