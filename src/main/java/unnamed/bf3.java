package unnamed;

/**
 * What ComponentProvider builds as binding 102 of its second group (kind 1,
 * DependencyModule.binding102), on that provider; nothing in the tree shows its members.
 */
public final class bf3 {
    public final ComponentProvider provider;

    public bf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
