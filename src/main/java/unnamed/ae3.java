package unnamed;

/**
 * What ComponentProvider builds as binding 132 of its second group (kind 1,
 * DependencyModule.binding132), on that provider; nothing in the tree shows its members.
 */
public final class ae3 {
    public final ComponentProvider provider;

    public ae3(ComponentProvider provider) {
        this.provider = provider;
    }
}
