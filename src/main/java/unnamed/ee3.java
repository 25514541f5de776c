package unnamed;

/**
 * What ComponentProvider builds as binding 136 of its second group (kind 1,
 * DependencyModule.binding136), on that provider; nothing in the tree shows its members.
 */
public final class ee3 {
    public final ComponentProvider provider;

    public ee3(ComponentProvider provider) {
        this.provider = provider;
    }
}
