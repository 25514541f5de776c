package unnamed;

/**
 * What ComponentProvider builds as binding 109 of its second group (kind 1,
 * DependencyModule.binding109), on that provider; nothing in the tree shows its members.
 */
public final class bd3 {
    public final ComponentProvider provider;

    public bd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
