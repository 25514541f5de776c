package unnamed;

/**
 * What ComponentProvider builds as binding 118 of its second group (kind 1,
 * DependencyModule.binding118), on that provider; nothing in the tree shows its members.
 */
public final class ld3 {
    public final ComponentProvider provider;

    public ld3(ComponentProvider provider) {
        this.provider = provider;
    }
}
