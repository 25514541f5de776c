package unnamed;

/**
 * What ComponentProvider builds as binding 138 of its second group (kind 1,
 * DependencyModule.binding138), on that provider; nothing in the tree shows its members.
 */
public final class he3 {
    public final ComponentProvider provider;

    public he3(ComponentProvider provider) {
        this.provider = provider;
    }
}
