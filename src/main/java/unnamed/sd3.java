package unnamed;

/**
 * What ComponentProvider builds as binding 125 of its second group (kind 1,
 * DependencyModule.binding125), on that provider; nothing in the tree shows its members.
 */
public final class sd3 {
    public final ComponentProvider provider;

    public sd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
