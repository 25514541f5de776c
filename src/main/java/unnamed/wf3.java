package unnamed;

/**
 * What ComponentProvider builds as binding 177 of its second group (kind 1,
 * DependencyModule.binding177), on that provider; nothing in the tree shows its members.
 */
public final class wf3 {
    public final ComponentProvider provider;

    public wf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
