package unnamed;

/**
 * What ComponentProvider builds as binding 168 of its second group (kind 1,
 * DependencyModule.binding168), on that provider; nothing in the tree shows its members.
 */
public final class nf3 {
    public final ComponentProvider provider;

    public nf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
