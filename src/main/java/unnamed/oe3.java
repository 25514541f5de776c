package unnamed;

/**
 * What ComponentProvider builds as binding 145 of its second group (kind 1,
 * DependencyModule.binding145), on that provider; nothing in the tree shows its members.
 */
public final class oe3 {
    public final ComponentProvider provider;

    public oe3(ComponentProvider provider) {
        this.provider = provider;
    }
}
