package unnamed;

/**
 * What ComponentProvider builds as binding 141 of its second group (kind 1,
 * DependencyModule.binding141), on that provider; nothing in the tree shows its members.
 */
public final class ke3 {
    public final ComponentProvider provider;

    public ke3(ComponentProvider provider) {
        this.provider = provider;
    }
}
