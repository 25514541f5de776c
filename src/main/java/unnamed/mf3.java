package unnamed;

/**
 * What ComponentProvider builds as binding 103 of its second group (kind 1,
 * DependencyModule.binding103), on that provider; nothing in the tree shows its members.
 */
public final class mf3 {
    public final ComponentProvider provider;

    public mf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
