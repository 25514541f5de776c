package unnamed;

/**
 * What ComponentProvider builds as binding 105 of its second group (kind 1,
 * DependencyModule.binding105), on that provider; nothing in the tree shows its members.
 */
public final class zf3 {
    public final ComponentProvider provider;

    public zf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
