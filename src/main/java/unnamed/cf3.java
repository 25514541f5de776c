package unnamed;

/**
 * What ComponentProvider builds as binding 158 of its second group (kind 1,
 * DependencyModule.binding158), on that provider; nothing in the tree shows its members.
 */
public final class cf3 {
    public final ComponentProvider provider;

    public cf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
