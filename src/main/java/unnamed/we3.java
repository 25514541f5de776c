package unnamed;

/**
 * What ComponentProvider builds as binding 153 of its second group (kind 1,
 * DependencyModule.binding153), on that provider; nothing in the tree shows its members.
 */
public final class we3 {
    public final ComponentProvider provider;

    public we3(ComponentProvider provider) {
        this.provider = provider;
    }
}
