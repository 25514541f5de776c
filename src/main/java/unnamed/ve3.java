package unnamed;

/**
 * What ComponentProvider builds as binding 152 of its second group (kind 1,
 * DependencyModule.binding152), on that provider; nothing in the tree shows its members.
 */
public final class ve3 {
    public final ComponentProvider provider;

    public ve3(ComponentProvider provider) {
        this.provider = provider;
    }
}
