package unnamed;

/**
 * What ComponentProvider builds as binding 160 of its second group (kind 1,
 * DependencyModule.binding160), on that provider; nothing in the tree shows its members.
 */
public final class ef3 {
    public final ComponentProvider provider;

    public ef3(ComponentProvider provider) {
        this.provider = provider;
    }
}
